/*
 * Passes a click on the chooser's WeChat option to ChooseLoginActicity.launchWechatLoginFrom. The
 * listener adds no checks of its own, so what the click does is decided entirely by
 * ChooseLoginActicity.
 */
package app.ui.callback;

import android.view.View;

import com.jalrarix.walke.view.activity.ChooseLoginActicity;

/**
 * Click listener for choose login activity.
 */
public final class ChooseLoginWechatClickListener implements View.OnClickListener {
    public final ChooseLoginActicity chooseLoginActicity;

    public ChooseLoginWechatClickListener(ChooseLoginActicity chooseActivity) {
        this.chooseLoginActicity = chooseActivity;
    }

    @Override
    public final void onClick(View view) {
        // The activity captured at construction is passed to its static helper on every click.
        ChooseLoginActicity.launchWechatLoginFrom(chooseLoginActicity);
    }
}
