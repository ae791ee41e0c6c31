// Stand-in for the ad SDK's configuration: ad services are not served here.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    final String appId;

    private TTAdConfig(String appId) {
        this.appId = appId;
    }

    public static class Builder {
        private String mAppId;

        public Builder appId(String appId) {
            mAppId = appId;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(mAppId);
        }
    }
}
