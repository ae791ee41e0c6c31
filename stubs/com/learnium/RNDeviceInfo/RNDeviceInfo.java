// Stand-in for react-native-device-info's package: its Android code needs the real React Native runtime. Registers no modules.
package com.learnium.RNDeviceInfo;

import com.facebook.react.shell.MainReactPackage;

public class RNDeviceInfo extends MainReactPackage {
}
