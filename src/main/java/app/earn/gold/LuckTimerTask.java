/*
 * Timer job for the lucky-draw cooldown. Each run reads the LuckBean's timeSlot as seconds and
 * formats it as zero-padded minutes and seconds. It then posts a LuckCountdownRunnable to the
 * target view, so the display and the decrement happen on the UI thread.
 */
package app.earn.gold;

import kotlin.jvm.internal.Ref;

import android.widget.TextView;

import com.jalrarix.walke.model.bean.LuckBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.TimerTask;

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
        Ref.IntRef secondsRef = new Ref.IntRef();
        LuckBean luckBean = LuckyFragment.getLuckBean(this.fragment);
        if (luckBean == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        secondsRef.element = luckBean.timeSlot;
        Ref.ObjectRef minutesText = new Ref.ObjectRef();
        // For example, timeSlot 125 gives minutes "2" and seconds "5", which become "02" and "05"
        // below.
        minutesText.element = String.valueOf(secondsRef.element / 60);
        Ref.ObjectRef secondsText = new Ref.ObjectRef();
        secondsText.element = String.valueOf(secondsRef.element % 60);
        // Pad single digits to two characters
        if (((String)minutesText.element).length() == 1) {
            minutesText.element = "0" + (String)minutesText.element;
        }
        if (((String)secondsText.element).length() == 1) {
            secondsText.element = "0" + (String)secondsText.element;
        }
        // view.post queues the runnable on the UI thread, where timeSlot is decremented; a missing
        // LuckBean throws before anything is posted.
        this.view.post(new LuckCountdownRunnable(this, secondsRef, minutesText, secondsText));
    }
}
