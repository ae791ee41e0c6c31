// Stand-in for react-native-status-bar's package: its Android code needs the real React Native runtime. Registers no modules.
package me.neo.react;

import com.facebook.react.shell.MainReactPackage;

public class StatusBarPackage extends MainReactPackage {
}
