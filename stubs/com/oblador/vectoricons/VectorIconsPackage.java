// Stand-in for react-native-vector-icons's package: its Android code needs the real React Native runtime. Registers no modules.
package com.oblador.vectoricons;

import com.facebook.react.shell.MainReactPackage;

public class VectorIconsPackage extends MainReactPackage {
}
