/*
 * Updates the lottery entry of EarnGoldFragment when the game count arrives. It stores the count
 * on the fragment through setSignDayCount and rewrites the title and button TextViews held in the
 * two refs. A count of 3 or more gives a fixed 3/3 title, the claim label and the red button
 * background. A lower count shows count/3 with the draw label and the green background.
 */
package app.earn.gold;

import android.widget.TextView;

import com.jallenia.walker.R;
import com.jalrarix.walke.model.bean.TuiaGameCountBean;

import app.earn.EarnGoldPresenter;

import org.jetbrains.annotations.NotNull;

public final class GameCountCallback implements EarnGoldPresenter.GameCountListener {
    public final EarnGoldFragment fragment;
    public final kotlin.jvm.internal.Ref.ObjectRef titleView;
    public final kotlin.jvm.internal.Ref.ObjectRef buttonView;

    public GameCountCallback(EarnGoldFragment fragment, kotlin.jvm.internal.Ref.ObjectRef titleView, kotlin.jvm.internal.Ref.ObjectRef buttonView) {
        this.fragment = fragment;
        this.titleView = titleView;
        this.buttonView = buttonView;
    }

    @Override
    public void onGameCountLoaded(@NotNull TuiaGameCountBean bean) {
        int count = bean.gameCounts;
        EarnGoldFragment.setSignDayCount(this.fragment, count);
        // The title is capped at three. A count of 5 still reads 3/3, while a count of 2 reads 2/3
        // and keeps the green button.
        if (count >= 3) {
            TextView title = (TextView) this.titleView.element;
            title.setText("抽奖赚金币3/3");
            TextView button = (TextView) this.buttonView.element;
            button.setText("立即领取");
            ((TextView) this.buttonView.element).setBackgroundResource(R.drawable.bg_earn_gold_red_button);
        } else {
            TextView title = (TextView) this.titleView.element;
            title.setText("抽奖赚金币" + count + "/3");
            TextView button = (TextView) this.buttonView.element;
            button.setText("抽一抽");
            ((TextView) this.buttonView.element).setBackgroundResource(R.drawable.bg_earn_gold_green_button);
        }
    }
}
