// Stand-in for the JD Kepler SDK's parameters sent with each page.
package com.kepler.jd.sdk.bean;

import com.kepler.jd.sdk.exception.KeplerBufferOverflowException;

public class KeplerAttachParameter {
    private static final int MAX_CUSTOMER_INFO = 256;
    private String mCustomerInfo;

    public void setCustomerInfo(String customerInfo) throws KeplerBufferOverflowException {
        if (customerInfo != null && customerInfo.length() > MAX_CUSTOMER_INFO) {
            throw new KeplerBufferOverflowException("customerInfo is longer than " + MAX_CUSTOMER_INFO);
        }
        mCustomerInfo = customerInfo;
    }

    @Override
    public String toString() {
        return "customerInfo=" + mCustomerInfo;
    }
}
