// Stand-in for react-native-image-resizer's package: its Android code needs the real React Native runtime. Registers no modules.
package fr.bamlab.rnimageresizer;

import com.facebook.react.shell.MainReactPackage;

public class ImageResizerPackage extends MainReactPackage {
}
