package app.ui.callback;

import android.view.View;

import com.jalrarix.walke.view.activity.ChooseLoginActicity;

/**
 * Close button listener for choose login activity.
 */
public final class ChooseLoginCloseListener implements View.OnClickListener {
    public final ChooseLoginActicity chooseLoginActicity;

    public ChooseLoginCloseListener(ChooseLoginActicity chooseActivity) {
        this.chooseLoginActicity = chooseActivity;
    }

    @Override
    public final void onClick(View view) {
        // Finishes the activity directly, without going through launchWechatLoginFrom.
        chooseLoginActicity.finish();
    }
}
