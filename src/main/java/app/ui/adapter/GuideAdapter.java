/*
 * Feeds a ViewPager with pages built from the pageImages array. The page count is the array's
 * length, and each page is a fresh centered ImageView that is added to the container on demand and
 * removed when the pager drops it. The object returned for a page is the view itself, which is why
 * isViewFromObject compares by identity.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.jallenia.walker.R;

/**
 * Pages of the guide screen, one image each.
 */
public final class GuideAdapter extends PagerAdapter {
    private final int[] pageImages = {R.drawable.icon_app_logo};
    private final Context context;
    private GuidePageCallback pageCallback;

    public GuideAdapter(Context context) {
        this.context = context;
    }

    public final void setPageCallback(GuidePageCallback pageCallback) {
        this.pageCallback = pageCallback;
    }

    @Override
    public int getCount() {
        return pageImages.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView page = new ImageView(context);
        page.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // position must stay below getCount(), since it indexes pageImages directly.
        page.setImageResource(pageImages[position]);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Set by the guide screen on its adapter; it declares no calls.
     */
    public interface GuidePageCallback {
    }
}
