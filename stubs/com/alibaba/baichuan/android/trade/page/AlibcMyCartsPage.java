// Stand-in for the Taobao trade SDK's AlibcMyCartsPage.
package com.alibaba.baichuan.android.trade.page;

public class AlibcMyCartsPage extends AlibcPage {
    public AlibcMyCartsPage() {
        args = "";
    }
}
