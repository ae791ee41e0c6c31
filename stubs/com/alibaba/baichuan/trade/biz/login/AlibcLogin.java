// Stand-in for the Taobao sign-in service, which is not served here: the account in its session is the one that signs in.
package com.alibaba.baichuan.trade.biz.login;

public class AlibcLogin {
    private static final AlibcLogin sInstance = new AlibcLogin();
    private final Session mSession = new Session();

    public static AlibcLogin getInstance() {
        return sInstance;
    }

    public Session getSession() {
        return mSession;
    }

    public void showLogin(AlibcLoginCallback callback) {
        if (mSession.openId == null) {
            callback.onFailure(1, "no account");
        } else {
            callback.onSuccess(0);
        }
    }

    public void logout(AlibcLoginCallback callback) {
        mSession.nick = null;
        mSession.avatarUrl = null;
        mSession.openId = null;
        mSession.openSid = null;
        callback.onSuccess(0);
    }

    public static class Session {
        public String nick;
        public String avatarUrl;
        public String openId;
        public String openSid;
    }
}
