// Stand-in for jpush-react-native's package: its Android code needs the real React Native runtime. Registers no modules.
package cn.jpush.reactnativejpush;

import com.facebook.react.shell.MainReactPackage;

public class JPushPackage extends MainReactPackage {
    /**
     * Both flags are ignored here, unlike the real package, which uses them to turn off its toasts
     * and logs.
     */
    public JPushPackage(boolean shutdownToast, boolean shutdownLog) {
    }
}
