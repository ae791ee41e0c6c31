// Stand-in for the Taobao trade SDK's AlibcMyOrdersPage.
package com.alibaba.baichuan.android.trade.page;

public class AlibcMyOrdersPage extends AlibcPage {
    public AlibcMyOrdersPage(int orderType, boolean isAllOrder) {
        args = "orderType=" + orderType + " allOrders=" + isAllOrder;
    }
}
