/*
 * Holds one result that fastjson decodes by the annotated key names: the index of the cell won,
 * the points and mobile fragments received, the mobileFragment, point and money values, and a time
 * slot.
 */
package com.jalrarix.walke.model.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class GetLuckBean {

    //0..7, 奇数为手机碎片
    @JSONField(name = "index")
    public int index;
    @JSONField(name = "receivePoint")
    public int receivePoint;
    @JSONField(name = "receiveMobileFragment")
    public int receiveMobileFragment;
    @JSONField(name = "mobileFragment")
    public int mobileFragment;
    @JSONField(name = "point")
    public int point;
    @JSONField(name = "money")
    public float money;
    @JSONField(name = "timeSlot")
    public int timeSlot;
}
