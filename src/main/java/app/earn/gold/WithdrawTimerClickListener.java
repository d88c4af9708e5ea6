/*
 * Opens the withdrawal screen when its view is clicked. It holds only the MainFragment it was made
 * for, and starts the new activity through that fragment.
 */
package app.earn.gold;

import android.content.Intent;
import android.view.View;

import com.jalrarix.walke.view.activity.WithDrawActivity;

public final class WithdrawTimerClickListener implements View.OnClickListener {
    public final MainFragment owner;

    public WithdrawTimerClickListener(MainFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Opens WithDrawActivity with the fragment's context, so the fragment must be attached
        // when the click happens.
        Intent intent = new Intent(this.owner.getContext(), WithDrawActivity.class);
        this.owner.startActivity(intent);
    }
}
