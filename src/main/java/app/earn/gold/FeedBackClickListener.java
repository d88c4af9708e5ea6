/*
 * Opens FeedBackActivity when the view is clicked, building the intent from the owning
 * MineFragment's context.
 */
package app.earn.gold;

import android.content.Intent;
import android.view.View;

import com.jalrarix.walke.view.activity.FeedBackActivity;

public final class FeedBackClickListener implements View.OnClickListener {
    public final MineFragment owner;

    public FeedBackClickListener(MineFragment owner) {
        this.owner = owner;
    }
    @Override
    public final void onClick(View it) {
        Intent intent = new Intent(this.owner.getContext(), FeedBackActivity.class);
        this.owner.startActivity(intent);
    }
}
