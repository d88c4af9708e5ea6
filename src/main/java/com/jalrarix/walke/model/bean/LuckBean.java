/*
 * Holds JSON counts and a time slot. todayLeftNumber starts at 10, so a reply without that key
 * still reports 10.
 */
package com.jalrarix.walke.model.bean;

import com.alibaba.fastjson.annotation.JSONField;

//抽奖任务
public class LuckBean {

    //今日剩余抽奖次数
    @JSONField(name = "todayLeftNumber")
    public int todayLeftNumber = 10;

    @JSONField(name = "remainNumber")
    public int remainNumber;

    //当前时间段
    @JSONField(name = "timeSlot")
    public int timeSlot;
    //碎片
    @JSONField(name = "mobileFragment")
    public int mobileFragment;

}
