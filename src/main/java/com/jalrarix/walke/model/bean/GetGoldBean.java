/*
 * Holds a reward response that fastjson fills by the key names in the annotations: point and money
 * totals, points received, a double-point flag with its secret string, a time slot, an access flag
 * and three daily statuses. Keys missing from the JSON leave 0, 0f or null.
 */
package com.jalrarix.walke.model.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class GetGoldBean {

    @JSONField(name = "point")
    public int point;
    @JSONField(name = "money")
    public float money;
    @JSONField(name = "receivePoint")
    public int receivePoint;
    //1 可以翻倍
    @JSONField(name = "accessDoublePoint")
    public int accessDoublePoint;
    /**
     * Null when the response carries no doublePointSecret key.
     */
    @JSONField(name = "doublePointSecret")
    public String doublePointSecret;
    @JSONField(name = "timeSlot")
    public int timeSlot;
    @JSONField(name = "access")
    public int access;
    @JSONField(name = "todayStatus")
    public int todayStatus;
    @JSONField(name = "tomorrowStatus")
    public int tomorrowStatus;
    @JSONField(name = "yesterdayStatus")
    public int yesterdayStatus;
}
