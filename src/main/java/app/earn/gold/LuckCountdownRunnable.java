package app.earn.gold;

import android.graphics.drawable.Drawable;

import com.jallenia.walker.R;
import com.jalrarix.walke.model.bean.LuckBean;

import g.d.b.f_2;
import g.d.b.h_2;
import g.d.b.i_2;

import java.util.Timer;
import java.util.TimerTask;

/**
 * UI-thread half of the luck countdown. It shows the mm:ss text that LuckTimerTask computed. When
 * time is up, it switches the label to the watch-video prompt and releases the timer.
 */
public final class LuckCountdownRunnable
implements Runnable {
    public final i_2 minutesText;
    public final LuckTimerTask owner;
    public final i_2 secondsText;
    public final h_2 secondsRef;

    public LuckCountdownRunnable(LuckTimerTask luckTimerTask, h_2 intRef, i_2 objectRef, i_2 objectRef2) {
        this.owner = luckTimerTask;
        this.secondsRef = intRef;
        this.minutesText = objectRef;
        this.secondsText = objectRef2;
    }

    @Override
    public final void run() {
        // The text was formatted from timeSlot before this decrement, so the label shows the value
        // the tick started with.
        if (this.secondsRef.a > 0) {
            LuckBean luckBean = LuckyFragment.getLuckBean(this.owner.fragment);
            if (luckBean == null) {
                f_2.a();
                throw null;
            }
            LuckBean currentBean = LuckyFragment.getLuckBean(this.owner.fragment);
            if (currentBean == null) {
                f_2.a();
                throw null;
            }
            luckBean.timeSlot = currentBean.timeSlot - 1;
            this.owner.view.setText((CharSequence)((String)this.minutesText.a + ":" + (String)this.secondsText.a));
        } else {
            Drawable drawable = this.owner.fragment.getResources().getDrawable(R.drawable.icon_luck_watch_video);
            f_2.a((Object)drawable, "currentDrawable");
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            LuckyFragment.getLuckNumText(this.owner.fragment).setCompoundDrawables(drawable, null, null, null);
            LuckBean luckBean = LuckyFragment.getLuckBean(this.owner.fragment);
            if (luckBean == null) {
                f_2.a();
                throw null;
            }
            // remainNumber is set to 0 together with the watch-video prompt.
            luckBean.remainNumber = 0;
            LuckyFragment.getLuckNumText(this.owner.fragment).setText((CharSequence)"\u83b7\u53d6\u6b21\u6570");
            TimerTask countdownTask = LuckyFragment.getCountdownTask(this.owner.fragment);
            if (countdownTask == null) {
                f_2.a();
                throw null;
            }
            countdownTask.cancel();
            Timer countdownTimer = LuckyFragment.getCountdownTimer(this.owner.fragment);
            if (countdownTimer == null) {
                f_2.a();
                throw null;
            }
            countdownTimer.cancel();
            // A cancelled Timer or TimerTask cannot be scheduled again. The fields are nulled so
            // the next countdown creates new ones.
            LuckyFragment.setCountdownTimer(this.owner.fragment, null);
            LuckyFragment.setCountdownTask(this.owner.fragment, null);
        }
    }
}
