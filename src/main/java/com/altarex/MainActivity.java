package com.altarex;

import com.ixvirex.sdk.analytics.DroiAnalytics;
import com.facebook.react.ReactActivity;
import com.umeng.analytics.MobclickAgent;

public class MainActivity extends ReactActivity {

    /**
     * Returns the name of the main component registered from JavaScript.
     * This is used to schedule rendering of the component.
     */
    @Override
    protected String getMainComponentName() {
        return "altaRex";
    }

    /**
     * Both analytics SDKs get matching resume and pause calls. Removing one side leaves that SDK's
     * sessions unbalanced.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        DroiAnalytics.onResume(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        DroiAnalytics.onPause(this);
    }
}
