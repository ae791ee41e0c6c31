// Stand-in for react-native-alipay's package: its Android code needs the real React Native runtime. Registers no modules.
package com.reactnativecomponent.alipay;

import com.facebook.react.shell.MainReactPackage;

public class RCTAlipayPackage extends MainReactPackage {
}
