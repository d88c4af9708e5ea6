/*
 * Runs one tick of a sports clock-in countdown: it takes one off the slot's remaining timeSlot and
 * hands the slot and its TextView back to EarnGoldFragment to carry on counting down.
 */
package app.earn.gold;

import android.widget.TextView;

import com.jalrarix.walke.model.bean.EarnGoldBean;

public final class CountdownTickTask implements Runnable {
    public final EarnGoldFragment fragment;
    public final EarnGoldBean.SportsClockInList slot;
    public final TextView textView;

    @Override
    public final void run() {
        EarnGoldBean.SportsClockInList slot = this.slot;
        // The decrement changes the shared bean itself, so the fragment reads the new value.
        slot.timeSlot--;
        EarnGoldFragment.startSportsCountdownFrom(fragment, slot, textView);
    }

    public CountdownTickTask(EarnGoldFragment fragment, EarnGoldBean.SportsClockInList slot, TextView textView) {
        this.fragment = fragment;
        this.slot = slot;
        this.textView = textView;
    }
}
