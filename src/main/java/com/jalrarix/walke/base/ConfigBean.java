/*
 * Settings held in static fields and shared across the process, so every reader sees the last
 * value assigned; the URL and id strings start empty.
 */
package com.jalrarix.walke.base;

public  class ConfigBean {
    public static String privacyAgreeUrl = "";
    public static String serviceTermUrl = "";
    public static String shareUrl = "";
    public static String redPacketAmt = "3.88";
    public static String readId = "";
    public static int createGoldCycle = 4;
    public static String key = "KEY_PLACEHOLDER";
    public static String weiXinID = "WECHAT_APP_ID_PLACEHOLDER";
}
