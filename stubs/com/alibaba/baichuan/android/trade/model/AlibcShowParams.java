// Stand-in for the Taobao trade SDK's show parameters: how a page opens.
package com.alibaba.baichuan.android.trade.model;

public class AlibcShowParams {
    private final OpenType mOpenType;
    private String mClientType;

    public AlibcShowParams(OpenType openType, boolean isClose) {
        mOpenType = openType;
    }

    public void setClientType(String clientType) {
        mClientType = clientType;
    }

    @Override
    public String toString() {
        return "openType=" + mOpenType + " clientType=" + mClientType;
    }
}
