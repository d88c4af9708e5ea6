/*
 * Wraps one IWXAPI created for the given activity and registered under ConfigBean.weiXinID. The
 * constructor also hands the activity's current intent to it, so a response carried by that intent
 * reaches onResp right away. Requests go out through sendReq, and answers come back to the
 * IWXAPIEventHandler methods: onReq ignores everything, and onResp turns sign-in answers into
 * EventBus posts.
 */
package app.helper;

import android.app.Activity;

import com.jalrarix.walke.base.ConfigBean;
import com.jalrarix.walke.model.bean.ShareData;
import com.jalrarix.walke.model.bean.WeiXin;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat for the screens. signIn(state) starts the WeChat sign-in; its answer is handed on as a
 * WeiXin event on EventBus with the same state ("choose", "person", "earn", "withdraw"), which
 * the screen that asked picks up. share(timeline, ShareData) shares a web page.
 */
public final class WeChatClient implements IWXAPIEventHandler {
    public final Activity activity;
    public final IWXAPI api;

    public WeChatClient(Activity activity) {
        this.activity = activity;
        // The third argument, true, turns on the SDK's signature check.
        this.api = WXAPIFactory.createWXAPI(activity, ConfigBean.weiXinID, true);
        api.registerApp(ConfigBean.weiXinID);
        // WeChat's answers come back to this client.
        api.handleIntent(activity.getIntent(), this);
    }

    public final void signIn(String state) {
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks for the scope that allows reading the user's profile, not only the
        // sign-in code.
        req.scope = "snsapi_userinfo";
        req.state = state;
        api.sendReq(req);
    }

    /**
     * Shares the page to the moments when timeline is true, otherwise to a chat.
     */
    public final void share(boolean timeline, ShareData shareData) {
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = shareData.getUrl();
        WXMediaMessage message = new WXMediaMessage(page);
        message.title = shareData.getTitle();
        message.description = shareData.getDescription();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds gives each share request its own transaction id, which
        // the SDK sends back with its answer.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        req.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    /**
     * A sign-in answer becomes a WeiXin event (type 1 for the login screen, 2 for binding); a
     * refused sign-in carries an empty code, which the screens ignore. Share answers need nothing.
     */
    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            SendAuth.Resp auth = (SendAuth.Resp) resp;
            // Only the "choose" state maps to type 1; every other state, null included, gets type
            // 2, so "earn" gives 2.
            int type = "choose".equals(auth.state) ? 1 : 2;
            EventBus.getDefault().post(new WeiXin(type, auth.errCode, auth.code != null ? auth.code : "", auth.state));
        }
    }
}
