/*
 * One instance is bound to each withdraw option along with its list position. A click stores that
 * position as the activity's selected index and then asks the activity to refresh its items.
 */
package app.ui.callback;

import android.view.View;

import com.jalrarix.walke.view.activity.WithDrawActivity;

/**
 * Item click listener for the withdraw amount options.
 */
public final class WithDrawItemClickListener  implements View.OnClickListener {
    public final WithDrawActivity activity;
    public final int position;

    public WithDrawItemClickListener(WithDrawActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        activity.setSelectedIndex(position);
        activity.refreshItems();
    }
}
