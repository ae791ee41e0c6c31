// Stand-in for the Taobao trade SDK's page opener: nothing is sold here, so only adding to the cart succeeds.
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.util.Log;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.page.AlibcAddCartPage;
import com.alibaba.baichuan.android.trade.page.AlibcPage;
import com.alibaba.baichuan.trade.biz.context.AlibcResultType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.Map;

public class AlibcTrade {

    /**
     * Calls back at once and shows no page, whereas the Taobao SDK opens the page first;
     * trackParams is ignored.
     */
    public static void show(Activity activity, AlibcPage page, AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                            Map<String, String> trackParams, AlibcTradeCallback callback) {
        Log.i("AlibcTrade", page + " " + showParams + " " + taokeParams);
        if (activity == null) {
            callback.onFailure(1, "no activity");
        } else if (page instanceof AlibcAddCartPage) {
            AlibcTradeResult result = new AlibcTradeResult();
            result.resultType = AlibcResultType.TYPECART;
            callback.onTradeSuccess(result);
        } else {
            callback.onFailure(2, "not paid");
        }
    }
}
