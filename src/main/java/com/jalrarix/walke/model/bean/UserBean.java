/*
 * Holds a user's JSON record: binding flags, login tokens, id and invite code, balance fields,
 * step data and several status values. Each field reads the key of the same name. Missing int keys
 * fall back to 0 and missing string keys to null.
 */
package com.jalrarix.walke.model.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class UserBean {

   //是否绑定微信 0未绑定 1绑定
    @JSONField(name = "bindWechat")
    public int bindWechat;
    //是否绑定邀请码 0未绑定 1绑定
    @JSONField(name = "bindInviteCode")
    public int bindInviteCode;
    //是否绑定手机号 0未绑定 1绑定
    @JSONField(name = "bindMobile")
    public int bindMobile;
    /**
     * token and refreshToken stay null when the JSON omits them, unlike the int fields, which fall
     * back to 0.
     */
    @JSONField(name = "token")
    public String token;
    @JSONField(name = "refreshToken")
    public String refreshToken;
    @JSONField(name = "id")
    public int id;
  //用户个人邀请码
    @JSONField(name = "inviteCode")
    public String inviteCode;
    @JSONField(name = "nickname")
    public String nickname;
    @JSONField(name = "money")
    public float money;
    @JSONField(name = "point")
    public int point;
    @JSONField(name = "headimgurl")
    public String headimgurl;
    //记录传步总数等盐值
    @JSONField(name = "stepSalt")
    public String stepSalt;
    //有效期 秒
    @JSONField(name = "expireTime")
    public int expireTime;
    @JSONField(name = "valid")
    public int valid;
    @JSONField(name = "stepNumber")
    public int stepNumber;
    //是否提现
    @JSONField(name = "hasWithdraw")
    public int hasWithdraw;

    /**
     * The name says minutes while expireTime's comment says seconds, so convert before comparing
     * them: 2 minutes is 120 seconds.
     */
    @JSONField(name = "withdrawLimitMinutes")
    public int   withdrawLimitMinutes;
    //1 表示需要弹窗
    @JSONField(name = "hasShowDoubleDialog")
    public int hasShowDoubleDialog;
    //开始双倍积分 开始累计了多少积分
    @JSONField(name = "startDoublePoint")
    public int startDoublePoint;
    //是否是新客户 1是 0否
    @JSONField(name = "isNewCustomer")
    public int   isNewCustomer;




}
