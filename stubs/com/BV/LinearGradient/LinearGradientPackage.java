// Stand-in for react-native-linear-gradient's package: its Android code needs the real React Native runtime. Registers no modules.
package com.BV.LinearGradient;

import com.facebook.react.shell.MainReactPackage;

/**
 * Lacks the linear gradient view manager that the real package registers for its views.
 */
public class LinearGradientPackage extends MainReactPackage {
}
