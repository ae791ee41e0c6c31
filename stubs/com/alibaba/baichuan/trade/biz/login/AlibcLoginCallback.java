// Stand-in for the Taobao trade SDK's login callback.
package com.alibaba.baichuan.trade.biz.login;

public interface AlibcLoginCallback {
    void onSuccess(int code);

    void onFailure(int code, String msg);
}
