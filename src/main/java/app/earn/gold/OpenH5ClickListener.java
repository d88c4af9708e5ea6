/*
 * Opens the H5 page when the H5 image is clicked. It first passes a map holding type "4" to
 * PlaceholderApi.doNothing. It then starts WebViewActivity from the MainFragment behind the owning
 * consumer, with the configured link in the "url" extra.
 */
package app.earn.gold;

import android.content.Intent;
import android.view.View;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.H5ConfigBean;
import com.jalrarix.walke.view.activity.WebViewActivity;

import app.api.PlaceholderApi;

import java.util.HashMap;

public final class OpenH5ClickListener implements View.OnClickListener {
    public final H5ConfigResponseConsumer owner;
    public final BaseDataBean bean;

    @Override
    public final void onClick(View view) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "4");

        PlaceholderApi.INSTANCE.doNothing(map);

        Intent intent = new Intent(
                owner.owner.getActivity(),
                WebViewActivity.class
        );
        // A null response or null data puts a null url extra in the intent instead of failing.
        H5ConfigBean data;
        String h5Link;
        if (bean != null && (data = (H5ConfigBean) bean.data) != null) {
            h5Link = data.h5Link;
        } else {
            h5Link = null;
        }
        intent.putExtra("url", h5Link);
        owner.owner.startActivity(intent);
    }

    public OpenH5ClickListener(H5ConfigResponseConsumer owner, BaseDataBean bean) {
        this.owner = owner;
        this.bean = bean;
    }
}
