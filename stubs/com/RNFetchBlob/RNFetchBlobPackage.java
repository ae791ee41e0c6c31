// Stand-in for react-native-fetch-blob's package: its Android code needs the real React Native runtime. Registers no modules.
package com.RNFetchBlob;

import com.facebook.react.shell.MainReactPackage;

/**
 * Lacks the RNFetchBlob native module that the real package provides for file and network calls.
 */
public class RNFetchBlobPackage extends MainReactPackage {
}
