// Stand-in for react-native-image-picker's package: its Android code needs the real React Native runtime. Registers no modules.
package com.imagepicker;

import com.facebook.react.shell.MainReactPackage;

public class ImagePickerPackage extends MainReactPackage {
}
