// Stand-in for the Taobao trade SDK's page modes.
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    Auto, H5, Native
}
