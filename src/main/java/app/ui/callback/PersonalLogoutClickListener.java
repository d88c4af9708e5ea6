/*
 * Starts visitor registration when the personal screen's button is clicked, and passes itself to
 * the success consumer so that consumer can reach the activity.
 */
package app.ui.callback;

import android.view.View;

import com.jalrarix.walke.view.activity.PersonalActivity;

import ad.sdk.adapter.LoginHelper;

/**
 * Registers a visitor on click. The response goes to PersonalLogoutConsumer and errors to
 * IgnoreErrorConsumer.
 */
public final class PersonalLogoutClickListener implements View.OnClickListener {
    /**
     * Read by PersonalLogoutConsumer as the context for its MainActivity Intent.
     */
    public final PersonalActivity activity;

    public PersonalLogoutClickListener(PersonalActivity personalActivity) {
        this.activity = personalActivity;
    }

    @Override
    public final void onClick(View view) {
        LoginHelper.instance.registerVisitor().subscribe(new PersonalLogoutConsumer(this), IgnoreErrorConsumer.INSTANCE);
    }
}
