/*
 * Shares a link when clicked. It builds a ShareData holding an image copied from the assets into
 * the cache, a fixed title and description, and ConfigBean.shareUrl. It then passes that data to a
 * WeChatClient made from the fragment's activity.
 */
package app.earn.gold;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;

import app.helper.WeChatClient;
import com.jallenia.walker.R;
import com.jalrarix.walke.base.ConfigBean;
import com.jalrarix.walke.model.bean.ShareData;
import kotlin.jvm.internal.Intrinsics;

public final class ShareClickListener implements View.OnClickListener {
    public final MineFragment owner;

    public ShareClickListener(MineFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        WeChatClient opener = new WeChatClient(this.owner.getActivity());
        ShareData shareData = new ShareData();
        BitmapFactory.decodeResource(this.owner.getResources(), R.drawable.share_img);
        MineFragment fragment = this.owner;
        Context context = fragment.getContext();
        // copyAssetToCache needs a Context, and getContext returns null once the fragment is
        // detached. In that case throwNpe raises a NullPointerException and nothing is shared.
        if (context != null) {
            shareData.setImg_url(fragment.copyAssetToCache(context, "share_img.png"));
            shareData.setDescription("每天走几步就能挣钱，健康收益两不误");
            shareData.setTitle("我在走路赚钱乐App每天挣几十，你也一起来赚零花钱吧!");
            shareData.setUrl(ConfigBean.shareUrl);
            opener.share(false, shareData);
        } else {
            Intrinsics.throwNpe();
        }
    }
}
