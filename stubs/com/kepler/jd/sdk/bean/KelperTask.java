// Stand-in for the JD Kepler SDK's handle of a page opened in the JD app.
package com.kepler.jd.sdk.bean;

public class KelperTask {
}
