// Stand-in for react-native-share-local's package: its Android code needs the real React Native runtime. Registers no modules.
package com.kmlidc.RNShareLocal;

import com.facebook.react.shell.MainReactPackage;

public class RNShareLocal extends MainReactPackage {
}
