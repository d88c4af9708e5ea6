/*
 * A shared, stateless listener that posts a SwitchTabEvent with the value 2 on the default
 * EventBus.
 */
package app.earn.gold;

import android.view.View;

import com.jalrarix.walke.model.bean.SwitchTabEvent;

import org.greenrobot.eventbus.EventBus;

public final class SwitchToTabClick implements View.OnClickListener {
    public static final SwitchToTabClick INSTANCE = new SwitchToTabClick();

    @Override
    public final void onClick(View view) {
        EventBus.getDefault().post(new SwitchTabEvent(2));
    }
}
