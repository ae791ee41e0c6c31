// Stand-in for the Taobao trade SDK's AlibcShopPage.
package com.alibaba.baichuan.android.trade.page;

public class AlibcShopPage extends AlibcPage {
    public AlibcShopPage(String shopId) {
        args = "id=" + shopId;
    }
}
