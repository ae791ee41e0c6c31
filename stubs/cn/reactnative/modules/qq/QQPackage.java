// Stand-in for react-native-qq's package: its Android code needs the real React Native runtime. Registers no modules.
package cn.reactnative.modules.qq;

import com.facebook.react.shell.MainReactPackage;

/**
 * Lacks the QQ API module that the real package provides to JavaScript.
 */
public class QQPackage extends MainReactPackage {
}
