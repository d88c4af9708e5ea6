/*
 * On each click, calls DoublePointApi.requestStartDouble and hands a good result to
 * StartDoubleResponseConsumer along with this listener's dialog. Errors go to SilentErrorConsumer
 * and are dropped.
 */
package app.earn.gold;

import android.app.Dialog;
import android.view.View;

import app.api.DoublePointApi;

/**
 * 开启关闭双倍积分切换按钮 dialog
 */
public final class StartDoubleClickListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        DoublePointApi.INSTANCE.requestStartDouble()
                .subscribe(new StartDoubleResponseConsumer(this), SilentErrorConsumer.instance);
    }

    public StartDoubleClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
