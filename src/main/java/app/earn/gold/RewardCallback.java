/*
 * When the dialog queue shows this entry, it asks the earn-gold fragment, reached through the
 * sign-in callback it was built with, to show its sign-success dialog.
 */
package app.earn.gold;

import ad.sdk.adapter.DialogQueue;

public final class RewardCallback implements DialogQueue.DialogListener {
    public final SignInCallback owner;

    public RewardCallback(SignInCallback signCompleteCallback) {
        this.owner = signCompleteCallback;
    }

    @Override
    public void onDialogShow() {
        EarnGoldFragment.showSignSuccessDialogFrom(this.owner.owner);
    }
}
