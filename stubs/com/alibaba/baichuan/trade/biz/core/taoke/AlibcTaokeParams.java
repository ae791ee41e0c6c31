// Stand-in for the Taobao trade SDK's taoke parameters.
package com.alibaba.baichuan.trade.biz.core.taoke;

public class AlibcTaokeParams {
    private final String mPid;

    public AlibcTaokeParams(String pid, String unionId, String subPid) {
        mPid = pid;
    }

    @Override
    public String toString() {
        return "pid=" + mPid;
    }
}
