/*
 * Opens the withdrawal screen on tap by starting WithDrawActivity from the main fragment, building
 * the intent with the fragment's context.
 */
package app.earn.gold;

import android.content.Intent;
import android.view.View;

import com.jalrarix.walke.view.activity.WithDrawActivity;

public final class WithdrawClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    public WithdrawClickListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.fragment.getContext(), WithDrawActivity.class);
        this.fragment.startActivity(intent);
    }
}
