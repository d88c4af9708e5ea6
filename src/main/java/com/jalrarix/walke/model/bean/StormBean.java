/*
 * Holds one whole number, continuityNumber, which fastjson reads from the key of the same name.
 */
package com.jalrarix.walke.model.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class StormBean {

    @JSONField(name = "continuityNumber")
    public int continuityNumber;
}
