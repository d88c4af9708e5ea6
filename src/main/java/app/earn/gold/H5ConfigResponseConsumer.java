/*
 * Applies the H5 config response to MainFragment. It first passes the H5 link to the step-record
 * text. The H5 image is shown and wired to open the link only when showStatus is 1 and ads are
 * enabled; in every other case it is hidden. A null image view is skipped in each branch.
 */
package app.earn.gold;

import android.view.View;
import android.widget.ImageView;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.H5ConfigBean;

import ad.sdk.adapter.AdShowSwitch;

public final class H5ConfigResponseConsumer implements rx.functions.Action1<BaseDataBean<H5ConfigBean>> {
    public final MainFragment owner;

    @Override
    public final void call(BaseDataBean<H5ConfigBean> it) {
        H5ConfigBean data;
        String h5Link;
        // If the response, its data or the link is missing, the link becomes "", so the text
        // setter is never given null.
        if (it == null || (data = it.data) == null || (h5Link = data.h5Link) == null) {
            h5Link = "";
        }
        MainFragment.invokeSetStepRecordText(owner, h5Link);
        if (it != null && it.data != null && it.data.showStatus == 1 && AdShowSwitch.isAdEnabled()) {
            ImageView h5View = MainFragment.getIvH5(owner);
            if (h5View != null) {
                h5View.setVisibility(View.VISIBLE);
            }
            ImageView clickView = MainFragment.getIvH5(owner);
            if (clickView != null) {
                // The listener keeps the whole response and reads the link only when the image is
                // clicked.
                clickView.setOnClickListener(new OpenH5ClickListener(this, it));
            }
        } else {
            ImageView h5View = MainFragment.getIvH5(owner);
            if (h5View != null) {
                h5View.setVisibility(View.GONE);
            }
        }
    }

    public H5ConfigResponseConsumer(MainFragment owner) {
        this.owner = owner;
    }
}
