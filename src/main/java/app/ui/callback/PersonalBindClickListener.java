package app.ui.callback;

import android.view.View;

import com.jalrarix.walke.view.activity.PersonalActivity;

import ad.sdk.adapter.LoginHelper;

/**
 * Registers a visitor on click. The response goes to StepSyncConsumer and errors to
 * IgnoreErrorConsumer.
 */
public final class PersonalBindClickListener implements View.OnClickListener {
    public final PersonalActivity activity;

    public PersonalBindClickListener(PersonalActivity personalActivity) {
        this.activity = personalActivity;
    }

    @Override
    public final void onClick(View view) {
        LoginHelper.instance.registerVisitor().subscribe(new StepSyncConsumer(this), IgnoreErrorConsumer.INSTANCE);
    }
}
