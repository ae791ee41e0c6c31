// Stand-in for the JD Kepler SDK's listener for pages opened in the JD app.
package com.kepler.jd.Listener;

public interface OpenAppAction {
    void onStatus(int status);
}
