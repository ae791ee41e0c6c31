// Stand-in for react-native-wechat's package: its Android code needs the real React Native runtime. Registers no modules.
package com.theweflex.react;

import com.facebook.react.shell.MainReactPackage;

public class WeChatPackage extends MainReactPackage {
}
