// Stand-in for the Taobao trade SDK's AlibcDetailPage.
package com.alibaba.baichuan.android.trade.page;

public class AlibcDetailPage extends AlibcPage {
    public AlibcDetailPage(String itemId) {
        args = "id=" + itemId;
    }
}
