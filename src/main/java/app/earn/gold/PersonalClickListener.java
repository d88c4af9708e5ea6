/*
 * Opens PersonalActivity when the view is clicked, building the intent from the owning
 * MineFragment's context.
 */
package app.earn.gold;

import android.content.Intent;
import android.view.View;

import com.jalrarix.walke.view.activity.PersonalActivity;

public final class PersonalClickListener implements View.OnClickListener {
    public final MineFragment owner;
    public PersonalClickListener(MineFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        Intent intent = new Intent(this.owner.getContext(), PersonalActivity.class);
        this.owner.startActivity(intent);
    }
}
