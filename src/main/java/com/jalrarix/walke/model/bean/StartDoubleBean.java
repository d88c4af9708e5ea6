/*
 * Reads the same two keys as UserDoubleInfo; each stays 0 when its key is absent.
 */
package com.jalrarix.walke.model.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class StartDoubleBean {

    //剩余秒数
    @JSONField(name = "leftSeconds")
    public int leftSeconds;
    //开始双倍积分 开始累计了多少积分
    @JSONField(name = "startDoublePoint")
    public int startDoublePoint;

}
