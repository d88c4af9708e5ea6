/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.opensdk). There is no WeChat app here: the
 * handler last given to handleIntent receives the answers. A sign-in request (SendAuth.Req) is
 * answered on the main looper with a successful SendAuth.Resp that carries a fixed code and the
 * request's state; any other request (a share) is accepted and answered with nothing.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public final class WXAPIFactory {
    static final String CODE = "standin_wechat_code";
    static IWXAPIEventHandler handler;

    /**
     * All instances share the one static handler.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (req instanceof SendAuth.Req) {
                    final SendAuth.Resp resp = new SendAuth.Resp();
                    resp.code = CODE;
                    resp.state = ((SendAuth.Req) req).state;
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // If handleIntent was never called before, the answer is dropped.
                            if (handler != null) {
                                handler.onResp(resp);
                            }
                        }
                    });
                }
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler eventHandler) {
                handler = eventHandler;
                // Only records the handler, whereas the SDK dispatches the intent's answer to it.
                return false;
            }
        };
    }
}
