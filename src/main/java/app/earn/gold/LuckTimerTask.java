package app.earn.gold;

import android.widget.TextView;

import com.jalrarix.walke.model.bean.LuckBean;

import g.d.b.f_2;
import g.d.b.h_2;
import g.d.b.i_2;

import java.util.TimerTask;

/**
 * Timer-thread half of the luck countdown. It formats timeSlot seconds as mm:ss and posts the
 * update to the view.
 */
public final class LuckTimerTask
extends TimerTask {
    public final LuckyFragment fragment;
    public final TextView view;

    public LuckTimerTask(LuckyFragment luckyFragment, TextView textView) {
        this.fragment = luckyFragment;
        this.view = textView;
    }

    @Override
    public void run() {
        h_2 secondsRef = new h_2();
        LuckBean luckBean = LuckyFragment.getLuckBean(this.fragment);
        if (luckBean == null) {
            f_2.a();
            throw null;
        }
        secondsRef.a = luckBean.timeSlot;
        i_2 minutesText = new i_2();
        // For example, timeSlot 125 gives "02:05". Minutes are not capped, so 6000 seconds gives
        // "100:00".
        minutesText.a = String.valueOf(secondsRef.a / 60);
        i_2 secondsText = new i_2();
        secondsText.a = String.valueOf(secondsRef.a % 60);
        // Pad single digits to two characters
        if (((String)minutesText.a).length() == 1) {
            minutesText.a = "0" + (String)minutesText.a;
        }
        if (((String)secondsText.a).length() == 1) {
            secondsText.a = "0" + (String)secondsText.a;
        }
        // View.post moves the update to the UI thread, where timeSlot is also decremented.
        this.view.post(new LuckCountdownRunnable(this, secondsRef, minutesText, secondsText));
    }
}
