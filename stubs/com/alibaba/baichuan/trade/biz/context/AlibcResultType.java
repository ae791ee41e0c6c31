// Stand-in for the Taobao trade SDK's result kinds.
package com.alibaba.baichuan.trade.biz.context;

public enum AlibcResultType {
    TYPECART, TYPEPAY
}
