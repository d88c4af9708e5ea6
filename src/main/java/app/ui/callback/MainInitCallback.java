package app.ui.callback;

import ad.sdk.adapter.DialogQueue;
import com.jalrarix.walke.view.activity.MainActivity;

/**
 * Dialog-queue listener; when its turn to show comes, passes the main activity to
 * showNewUserDialog.
 */
public final class MainInitCallback implements DialogQueue.DialogListener {
    public final MainInitRunnable initRunnable;

    @Override
    public void onDialogShow() {
        this.initRunnable.activity.showNewUserDialog();
    }

    public MainInitCallback(MainInitRunnable initRunnable) {
        this.initRunnable = initRunnable;
    }
}
