// Stand-in for the JD Kepler SDK's init listener.
package com.kepler.jd.Listener;

public interface AsyncInitListener {
    void onSuccess();

    void onFailure();
}
