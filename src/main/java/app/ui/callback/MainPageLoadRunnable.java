/*
 * Delayed part of a page change. It loads the ad and then the data of the fragment at the selected
 * position, cast to BaseFragment.
 */
package app.ui.callback;

import com.jalrarix.walke.base.BaseFragment;
import com.jalrarix.walke.view.activity.MainActivity;

/**
 * Fragment页面切换后的加载任务
 * 包含广告加载和数据加载
 */
public final class MainPageLoadRunnable implements Runnable {
    public final MainPageChangeListener parent;
    /**
     * Index into the activity's fragment list. It must be in range when the runnable runs, or get
     * fails.
     */
    public final int position;

    public MainPageLoadRunnable(MainPageChangeListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public final void run() {
        ((BaseFragment) parent.activity.getFragments().get(position)).loadAd();
        ((BaseFragment) parent.activity.getFragments().get(position)).loadData();
    }
}
