/*
 * Maps a JSON config object onto fields of the same names. The strings start empty, so an absent
 * key leaves "" rather than null, and advertising defaults to 0.
 */
package com.jalrarix.walke.model.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class AppConfig {
    @JSONField(name = "privacyAgreeUrl")
    public String privacyAgreeUrl = "";
    @JSONField(name = "serviceTermUrl")
    public String serviceTermUrl = "";
    @JSONField(name = "shareUrl")
    public String shareUrl = "";
    @JSONField(name = "redPacketAmt")
    public String redPacketAmt = "";
    @JSONField(name = "readId")
    public String readId = "";
    @JSONField(name = "advertising")
    public int advertising;
}
