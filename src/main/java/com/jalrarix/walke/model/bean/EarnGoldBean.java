/*
 * Holds a JSON reply with top-level counters and flags, a secret string, point and money totals,
 * and three lists of task entries, each list bound to one nested class. Each annotated field reads
 * the key of the same name. A key missing from the JSON leaves its field at 0, 0.0 or null.
 */
package com.jalrarix.walke.model.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class EarnGoldBean {

    @JSONField(name = "continuityDays")
    public int continuityDays;
    @JSONField(name = "signed")
    public int signed;
    @JSONField(name = "doubleSigned")
    public int doubleSigned;
    @JSONField(name = "doubleSignedSecret")
    public String doubleSignedSecret;
    @JSONField(name = "point")
    public long point;
    @JSONField(name = "money")
    public float money;
    /**
     * The three lists stay null, not empty, when their key is absent, so readers must check before
     * iterating.
     */
    @JSONField(name = "newbieTaskList")
    public List<NewbieTaskList> newbieTaskList;
    @JSONField(name = "sportsClockInList")
    public List<SportsClockInList> sportsClockInList;
    @JSONField(name = "pointDailyTaskList")
    public List<PointDailyTaskList> pointDailyTaskList;




    /**
     * The id fields in the nested classes have no annotation and start as "", so a missing id key
     * gives an empty string.
     */
    public static class NewbieTaskList {
        public String id = "";
        @JSONField(name = "type")
        public int type;
        @JSONField(name = "point")
        public int point;
        @JSONField(name = "isComplete")
        public int isComplete;
    }

    public static class SportsClockInList {
        public String id = "";
        @JSONField(name = "type")
        public int type;
        @JSONField(name = "timeSlot")
        public int timeSlot;
        @JSONField(name = "completeNumber")
        public int completeNumber;
        @JSONField(name = "total")
        public int total;
        @JSONField(name = "point")
        public int point;
        @JSONField(name = "status")
        public int status;
        @JSONField(name = "intervalSeconds")
        public int intervalSeconds;
    }

    public static class PointDailyTaskList {
        public String id = "";
        @JSONField(name = "timeSlot")
        public int timeSlot;
        @JSONField(name = "type")
        public int type;
        @JSONField(name = "total")
        public int total;
        @JSONField(name = "point")
        public int point;
        @JSONField(name = "completeNumber")
        public int completeNumber;
        @JSONField(name = "limitPointFrom")
        public int limitPointFrom;
        /**
         * Without an annotation, access is matched by its field name and defaults to 0.
         */
        public int access;
    }
}
