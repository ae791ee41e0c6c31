// Stand-in for the Taobao trade SDK's AlibcAddCartPage.
package com.alibaba.baichuan.android.trade.page;

public class AlibcAddCartPage extends AlibcPage {
    public AlibcAddCartPage(String itemId) {
        args = "id=" + itemId;
    }
}
