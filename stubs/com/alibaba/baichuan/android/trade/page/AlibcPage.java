// Stand-in for the Taobao trade SDK's page by url; the other pages extend it and name their own arguments.
package com.alibaba.baichuan.android.trade.page;

public class AlibcPage {
    String args;

    AlibcPage() {
    }

    public AlibcPage(String url) {
        args = "url=" + url;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " " + args;
    }
}
