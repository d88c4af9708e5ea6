/*
 * Holds one status flag each for today, tomorrow and yesterday, read by fastjson; an absent key
 * reads as 0.
 */
package com.jalrarix.walke.model.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class RaceBean {

    //1 已报名
    @JSONField(name = "todayStatus")
    public int todayStatus;
    @JSONField(name = "tomorrowStatus")
    public int tomorrowStatus;
    @JSONField(name = "yesterdayStatus")
    public int yesterdayStatus;
}
