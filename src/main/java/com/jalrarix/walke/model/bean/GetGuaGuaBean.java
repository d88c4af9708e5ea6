/*
 * Holds one JSON reply with a count, reward values, a time slot, a secret string and completion
 * flags.
 */
package com.jalrarix.walke.model.bean;

import com.alibaba.fastjson.annotation.JSONField;

//領取到刮刮樂數據
public class GetGuaGuaBean {

    /**
     * The Java name fishNum is bound to the JSON key "index", so code reads that value through
     * fishNum.
     */
    @JSONField(name = "index")
    //第几次
    public int fishNum;
    //积分
    @JSONField(name = "point")
    public int point;
    @JSONField(name = "money")
    public float money;
    //第几次抽取时间
    @JSONField(name = "timeSlot")
    public int timeSlot;
    //是否可双倍
    @JSONField(name = "accessDoublePoint")
    public int accessDoublePoint;
    //加密值
    @JSONField(name = "doublePointSecret")
    public String doublePointSecret;
    //是否已领取
    @JSONField(name = "receivePoint")
    public int receivePoint;
    //是否今日已完成
    @JSONField(name = "todayComplete")
    public boolean todayComplete;

}
