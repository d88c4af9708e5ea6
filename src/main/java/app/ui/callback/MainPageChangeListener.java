/*
 * Keeps the bottom tab bar in step with the main ViewPager. When a different page is selected, it
 * calls showDoubleInsertAd and moves the selected state of the icon and label from the old tab to
 * the new one. It then stores the new index. On every selection, it schedules the page's ad and
 * data loading.
 */
package app.ui.callback;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jallenia.walker.R;
import com.jalrarix.walke.view.activity.MainActivity;

/**
 * 主页面ViewPager页面切换监听器
 * 切换Tab高亮 + 刷新广告 + 加载数据
 */
public final class MainPageChangeListener implements ViewPager.OnPageChangeListener {
    public final MainActivity activity;

    public MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Selecting the page that is already current, for example after a tab click has already
        // stored the index, skips the tab update but still reloads the page.
        if (position != activity.getCurrentTabIndex()) {
            activity.showDoubleInsertAd();
            View ivTab = activity.getLlTabHost().getChildAt(position).findViewById(R.id.iv_tab);
            ((ImageView) ivTab).setSelected(true);
            View tvDes = activity.getLlTabHost().getChildAt(position).findViewById(com.iBookStar.R.id.tv_des);
            ((TextView) tvDes).setSelected(true);
            // The old tab is found through the stored index, which is why setCurrentTabIndex must
            // come after these lines.
            View lastIvTab = activity.getLlTabHost().getChildAt(activity.getCurrentTabIndex()).findViewById(R.id.iv_tab);
            ((ImageView) lastIvTab).setSelected(false);
            View lastTvDes = activity.getLlTabHost().getChildAt(activity.getCurrentTabIndex()).findViewById(com.iBookStar.R.id.tv_des);
            ((TextView) lastTvDes).setSelected(false);
            activity.setCurrentTabIndex(position);
        }
        // Posting with a 50 ms delay lets this callback return before the fragment loads.
        activity.getLlTabHost().postDelayed(new MainPageLoadRunnable(this, position), 50L);
    }
}
