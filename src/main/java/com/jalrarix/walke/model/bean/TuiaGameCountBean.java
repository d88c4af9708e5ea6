/*
 * Reads the JSON key gameCounts, which stays 0 when absent.
 */
package com.jalrarix.walke.model.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class TuiaGameCountBean {
    @JSONField(name = "gameCounts")
    public int gameCounts;
}
