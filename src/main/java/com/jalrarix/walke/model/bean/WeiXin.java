/*
 * Holds a type, error code, code and state, each with a getter and setter, plus an mstep int that
 * has neither.
 */
package com.jalrarix.walke.model.bean;

public class WeiXin {

    //1 微信登陆 2绑定微信
    public int type;
    public int errCode;
    public String code;
    public String state;
    public int mstep;

    /**
     * Sets only mstep. type, errCode, code and state stay 0 or null until their setters run.
     */
    public WeiXin(int mstep) {
        this.mstep = mstep;
    }

    public String getCode() {
        return code;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * This constructor leaves mstep at 0.
     */
    public WeiXin(int type, int errCode, String code, String state) {
        this.type = type;
        this.errCode = errCode;
        this.code = code;
        this.state = state;
    }
}
