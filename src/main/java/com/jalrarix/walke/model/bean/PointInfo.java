/*
 * Holds a point and money pair that fastjson fills from the keys point and money.
 */
package com.jalrarix.walke.model.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class PointInfo {

    @JSONField(name = "point")
    public int point;
    @JSONField(name = "money")
    public float money;
}
