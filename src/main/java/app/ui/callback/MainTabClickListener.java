/*
 * Handles a click on one bottom tab. If the tab is not already current, it calls
 * showDoubleInsertAd, selects this tab's icon and label, and clears the old tab's. It then stores
 * the index and moves the ViewPager to that page.
 */
package app.ui.callback;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallenia.walker.R;
import com.jalrarix.walke.view.activity.MainActivity;

/**
 * 主界面Tab点击监听器
 * 点击Tab时切换选中态与ViewPager页面
 */
public final class MainTabClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final int position;
    /**
     * Holds this tab's own view, so its icon and label are found on it directly instead of through
     * the tab host.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef tabRef;

    public MainTabClickListener(MainActivity activity, int position, kotlin.jvm.internal.Ref.ObjectRef tabRef) {
        this.activity = activity;
        this.position = position;
        this.tabRef = tabRef;
    }

    @Override
    public final void onClick(View view) {
        if (activity.getCurrentTabIndex() != position) {
            activity.showDoubleInsertAd();
            View ivTab = ((View) tabRef.element).findViewById(R.id.iv_tab);
            ((ImageView) ivTab).setSelected(true);
            View tvDes = ((View) tabRef.element).findViewById(com.iBookStar.R.id.tv_des);
            ((TextView) tvDes).setSelected(true);
            // Uses the index that is still stored, which is why setCurrentTabIndex comes after the
            // old tab is cleared.
            View lastIvTab = activity.getLlTabHost().getChildAt(activity.getCurrentTabIndex()).findViewById(R.id.iv_tab);
            ((ImageView) lastIvTab).setSelected(false);
            View lastTvDes = activity.getLlTabHost().getChildAt(activity.getCurrentTabIndex()).findViewById(com.iBookStar.R.id.tv_des);
            ((TextView) lastTvDes).setSelected(false);
            // The index is stored before setCurrentItem, so a page change handler reading
            // getCurrentTabIndex already sees this tab.
            activity.setCurrentTabIndex(position);
            activity.getVpFragments().setCurrentItem(position);
        }
    }
}
