/*
 * A one-field fastjson model filled from the response's access key.
 */
package com.jalrarix.walke.model.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class AccessBean {

    //1 可以领取
    @JSONField(name = "access")
    public int access;
}
