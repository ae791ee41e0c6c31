package com.altarex.Utils;

/**
 * 广告常量--工具类
 */

public class Constants {
    //穿山甲广告appid
    public final static String TT_AD_APP_ID="YOUR_TT_AD_APP_ID";
    //开屏广告id
    public static final String TT_AD_SPLASH_SLOT_ID="YOUR_TT_AD_SPLASH_SLOT_ID";

}
