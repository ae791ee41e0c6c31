// Stand-in for the JD Kepler SDK's login listener.
package com.kepler.jd.Listener;

public interface LoginListener {
    void authSuccess(Object object);

    void authFailed(int errorCode);
}
