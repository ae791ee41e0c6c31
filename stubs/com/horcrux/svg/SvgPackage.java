// Stand-in for react-native-svg's package: its Android code needs the real React Native runtime. Registers no modules.
package com.horcrux.svg;

import com.facebook.react.shell.MainReactPackage;

public class SvgPackage extends MainReactPackage {
}
