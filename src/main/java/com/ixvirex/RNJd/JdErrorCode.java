/*
 * Holds the string codes that JdModule passes as the first argument of Promise.reject, so
 * JavaScript callers can tell which bridge call failed from the error code alone.
 */
package com.ixvirex.RNJd;

public class JdErrorCode {

    final static public String initError = "initError";
    final static public String loginError = "loginError";
    final static public String customerError = "customerError";
    final static public String urlError = "urlError";
    /**
     * The Web variants are used only by the H5 branches of the item, cart and order openers, while
     * the URL opener rejects with urlError on both branches.
     */
    final static public String itemDetailError = "itemDetailError";
    final static public String itemDetailWebError = "itemDetailWebError";
    final static public String cartError = "cartError";
    final static public String cartWebError = "cartWebError";
    final static public String orderError = "orderError";
    final static public String orderWebError = "orderWebError";

}
