// Stand-in for react-native-camera's package: its Android code needs the real React Native runtime. Registers no modules.
package com.lwansbrough.RCTCamera;

import com.facebook.react.shell.MainReactPackage;

public class RCTCameraPackage extends MainReactPackage {
}
