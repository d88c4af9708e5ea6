/*
 * Lights one cell of the luck wheel for each animator frame. It reads the animated value, reduces
 * it to a cell index, and shows the iv_luck overlay only on that cell of the fragment's list.
 */
package app.earn.gold;

import android.animation.ValueAnimator;
import android.view.View;

import com.jallenia.walker.R;

/**
 * Moves the highlight round the wheel while the draw animation runs. The animated value counts
 * laps of the eight cells, so the lit cell is the value modulo 8.
 */
public final class PositionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final LuckyFragment fragment;

    public PositionUpdateListener(LuckyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // For example, an animated value of 19 gives 19 % 8 = 3, so only the cell at index 3 is
        // lit on this frame.
        int position = ((Integer) animation.getAnimatedValue()) % 8;
        for (int i = 0; i < this.fragment.getLuckViews().size(); i++) {
            // The overlay is looked up again on every frame and for every cell.
            View select = this.fragment.getLuckViews().get(i).findViewById(R.id.iv_luck);
            select.setVisibility(i == position ? View.VISIBLE : View.GONE);
        }
    }
}
