/*
 * Dialog button handler for the invite-code flow. It builds an Intent for the choose-login
 * activity from the fragment's context and starts it from that fragment.
 */
package app.earn.gold;

import android.content.Intent;

import com.jalrarix.walke.view.activity.ChooseLoginActicity;

import app.ui.dialog.CommonDialog;

public final class ChooseLoginClickListener implements CommonDialog.DialogClickListener {

    public final InviteCodeClickListener listener;

    public ChooseLoginClickListener(InviteCodeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick() {
        Intent intent = new Intent(listener.fragment.getContext(), ChooseLoginActicity.class);
        listener.fragment.startActivity(intent);
    }
}
