// Stand-in for react-native-video's package: its Android code needs the real React Native runtime. Registers no modules.
package com.brentvatne.react;

import com.facebook.react.shell.MainReactPackage;

public class ReactVideoPackage extends MainReactPackage {
}
