/*
 * Click handler that opens WithDrawActivity from MineFragment.
 */
package app.earn.gold;

import android.content.Intent;
import android.view.View;

import com.jalrarix.walke.view.activity.WithDrawActivity;

public final class MineWithdrawClickListener implements View.OnClickListener {
    /**
     * The fragment that supplies the context and starts the activity.
     */
    public final MineFragment owner;

    public MineWithdrawClickListener(MineFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        // Every click opens the withdraw page from this fragment's context.
        Intent intent = new Intent(this.owner.getContext(), WithDrawActivity.class);
        this.owner.startActivity(intent);
    }
}
