/*
 * Holds a JSON reply whose fields keep their starting values when a key is absent: randomType
 * stays 1, the numeric fields 0 and uniqueNo empty.
 */
package com.jalrarix.walke.model.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class ShowTopInfoBean {

    @JSONField(name = "randomType")
    public int randomType = 1;
    //第几关
    @JSONField(name = "nextBarrierLevel")
    public int nextBarrierLevel = 0;
    @JSONField(name = "status")
    public int status = 0;
    @JSONField(name = "point")
    public long point = 0;
    @JSONField(name = "h5Type")
    public int h5Type = 0;
    @JSONField(name = "uniqueNo")
    public String uniqueNo = "";
}
