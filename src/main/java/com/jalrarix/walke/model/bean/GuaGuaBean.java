package com.jalrarix.walke.model.bean;

import com.alibaba.fastjson.annotation.JSONField;

//刮刮樂
public class GuaGuaBean {

    //总次数
    @JSONField(name = "totalNumber")
    public int totalNumber;
    //剩余次数
    @JSONField(name = "remainNumber")
    public int remainNumber;
    //是否今日已完成
    @JSONField(name = "todayComplete")
    public boolean todayComplete;
    //第几次抽取时间
    @JSONField(name = "timeSlot")
    public int timeSlot;


}
