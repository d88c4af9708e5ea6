/*
 * Sends the user from the login chooser to the phone login screen. The listener holds the chooser
 * and starts the new activity through it, with no extras in the intent.
 */
package app.ui.callback;

import android.content.Intent;
import android.view.View;

import com.jalrarix.walke.view.activity.ChooseLoginActicity;
import com.jalrarix.walke.view.activity.PhoneLoginActicity;

public final class ChooseLoginPhoneClickListener implements View.OnClickListener {
    public final ChooseLoginActicity activity;

    @Override
    public final void onClick(View view) {
        // Phone login opens on top; the chooser activity is not finished.
        Intent intent = new Intent(this.activity, PhoneLoginActicity.class);
        activity.startActivity(intent);

    }

    public ChooseLoginPhoneClickListener(ChooseLoginActicity activity) {
        this.activity = activity;
    }
}
