// Stand-in for react-native-picker's package: its Android code needs the real React Native runtime. Registers no modules.
package com.beefe.picker;

import com.facebook.react.shell.MainReactPackage;

public class PickerViewPackage extends MainReactPackage {
}
