package com.jalrarix.walke.model.bean;

import com.alibaba.fastjson.annotation.JSONField;

//远程H5配置
public class H5ConfigBean {

    //是否开启
    @JSONField(name = "showStatus")
    public int showStatus;

    //远程H5
    @JSONField(name = "h5Link")
    public String h5Link;
}
