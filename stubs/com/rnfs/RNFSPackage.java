// Stand-in for react-native-fs's package: its Android code needs the real React Native runtime. Registers no modules.
package com.rnfs;

import com.facebook.react.shell.MainReactPackage;

public class RNFSPackage extends MainReactPackage {
}
