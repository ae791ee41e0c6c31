// Stand-in for react-native-exit-app's package: its Android code needs the real React Native runtime. Registers no modules.
package com.github.wumke.RNExitApp;

import com.facebook.react.shell.MainReactPackage;

public class RNExitAppPackage extends MainReactPackage {
}
