// Stand-in for react-native-code-push's package: registers no modules, and with no update server the bundle is the app's own asset.
package com.microsoft.codepush.react;

import android.content.Context;

import com.facebook.react.shell.MainReactPackage;

public class CodePush extends MainReactPackage {
    /**
     * Ignores all its arguments, while the real CodePush uses the deployment key to check for
     * updates.
     */
    public CodePush(String deploymentKey, Context context, boolean isDebugMode) {
    }

    public static String getJSBundleFile() {
        return "assets://index.android.bundle";
    }
}
