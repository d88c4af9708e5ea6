/*
 * fastjson fills each field from the JSON key named in its annotation, so a field can be renamed
 * without changing the mapping.
 */
package com.jalrarix.walke.model.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class BarrierBean {

    @JSONField(name = "point")
    public int point;
    @JSONField(name = "money")
    public float money;
    @JSONField(name = "receivePoint")
    public int receivePoint;
    @JSONField(name = "accessDoublePoint")
    public int accessDoublePoint;
    @JSONField(name = "doublePointSecret")
    public String doublePointSecret;
    //1 奖励为手机碎片
    @JSONField(name = "status")
    public int status;
}
