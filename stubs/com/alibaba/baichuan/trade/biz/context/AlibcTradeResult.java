// Stand-in for the Taobao trade SDK's trade result.
package com.alibaba.baichuan.trade.biz.context;

import java.util.ArrayList;
import java.util.List;

public class AlibcTradeResult {
    public AlibcResultType resultType;
    public PayResult payResult;

    public static class PayResult {
        public List<Long> paySuccessOrders = new ArrayList<>();
        public List<Long> payFailedOrders = new ArrayList<>();
    }
}
