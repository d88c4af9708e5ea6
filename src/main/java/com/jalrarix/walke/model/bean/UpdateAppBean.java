/*
 * Holds a status flag and a downloadLink string decoded by fastjson; the link is null when absent.
 */
package com.jalrarix.walke.model.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class UpdateAppBean {

    //1 有新版本
    @JSONField(name = "status")
    public int status;
    @JSONField(name = "downloadLink")
    public String downloadLink;
}
