// Stand-in for react-native-view-shot's package: its Android code needs the real React Native runtime. Registers no modules.
package fr.greweb.reactnativeviewshot;

import com.facebook.react.shell.MainReactPackage;

public class RNViewShotPackage extends MainReactPackage {
}
