/*
 * Handles the submit button of the invite-code dialog. It reads the typed code, sends it to the
 * bind-parent reward endpoint through the fragment, and gives the result to a GetGoldCallback
 * built around this listener.
 */
package app.earn.gold;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import java.util.HashMap;

import kotlin.jvm.internal.Ref;

/**
 * Submit button of the invite-code dialog. The entered code goes with the bind-parent claim, and
 * GetGoldCallback then marks the task done and closes the dialog.
 */
public final class InviteDialogCallback implements View.OnClickListener {
    public final InviteCodeClickListener listener;
    public final Ref.ObjectRef codeRef;
    public final Dialog dialog;

    public InviteDialogCallback(InviteCodeClickListener listener, Ref.ObjectRef codeRef, Dialog dialog) {
        this.listener = listener;
        this.codeRef = codeRef;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HashMap<String, String> params = new HashMap<>();
        // The text is read when the button is clicked, so whatever is in the field at that moment
        // is sent. An empty field sends an empty string.
        params.put("inviteCode", ((EditText) this.codeRef.element).getText().toString());
        // GetGoldCallback gets this object, so it can reach the dialog and the listener's fragment
        // when the result arrives.
        EarnGoldFragment.requestEarnData(this.listener.fragment, "/point/receiveBindParentPoint", params, new GetGoldCallback(this));
    }
}
