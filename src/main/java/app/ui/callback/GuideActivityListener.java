/*
 * Holds the GuideActivity for GuideAdapter's page callback. As shown, it adds no methods of its
 * own.
 */
package app.ui.callback;

import com.jalrarix.walke.view.activity.GuideActivity;

import app.ui.adapter.GuideAdapter;

/**
 * 引导页回调
 */
public final class GuideActivityListener implements GuideAdapter.GuidePageCallback {

    public final GuideActivity activity;

    public GuideActivityListener(GuideActivity activity) {
        this.activity = activity;
    }
}
