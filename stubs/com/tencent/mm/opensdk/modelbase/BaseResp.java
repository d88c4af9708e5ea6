/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): WeChat's answer; errCode 0 is success.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    /**
     * The SDK class also carries errStr, transaction and openId.
     */
    public int errCode;
}
