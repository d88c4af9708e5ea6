/*
 * Runs on the UI thread after LuckTimerTask formats the remaining time. While seconds remain, it
 * decrements the LuckBean's timeSlot and shows the mm:ss text in the task's view. At zero, it
 * switches the luck-count label to the watch-video icon with a fixed prompt and clears
 * remainNumber. It also cancels the fragment's countdown task and Timer and drops both.
 */
package app.earn.gold;

import kotlin.jvm.internal.Ref;

import android.graphics.drawable.Drawable;

import com.jallenia.walker.R;
import com.jalrarix.walke.model.bean.LuckBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.Timer;
import java.util.TimerTask;

public final class LuckCountdownRunnable
implements Runnable {
    public final Ref.ObjectRef minutesText;
    public final LuckTimerTask owner;
    public final Ref.ObjectRef secondsText;
    public final Ref.IntRef secondsRef;

    public LuckCountdownRunnable(LuckTimerTask owner, Ref.IntRef secondsRef, Ref.ObjectRef minutesText, Ref.ObjectRef secondsText) {
        this.owner = owner;
        this.secondsRef = secondsRef;
        this.minutesText = minutesText;
        this.secondsText = secondsText;
    }

    @Override
    public final void run() {
        // secondsRef holds timeSlot as read before formatting, so the text shows the time before
        // this decrement; for example, timeSlot 65 shows 01:05 and leaves 64.
        if (this.secondsRef.element > 0) {
            LuckBean luckBean = LuckyFragment.getLuckBean(this.owner.fragment);
            if (luckBean == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            LuckBean currentBean = LuckyFragment.getLuckBean(this.owner.fragment);
            if (currentBean == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The countdown state lives in timeSlot itself, so the next timer run formats the
            // decremented value.
            luckBean.timeSlot = currentBean.timeSlot - 1;
            this.owner.view.setText((CharSequence)((String)this.minutesText.element + ":" + (String)this.secondsText.element));
        } else {
            Drawable drawable = this.owner.fragment.getResources().getDrawable(R.drawable.icon_luck_watch_video);
            Intrinsics.checkExpressionValueIsNotNull(drawable, "currentDrawable");
            // Compound drawables need explicit bounds, taken here from the drawable's minimum
            // size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            LuckyFragment.getLuckNumText(this.owner.fragment).setCompoundDrawables(drawable, null, null, null);
            LuckBean luckBean = LuckyFragment.getLuckBean(this.owner.fragment);
            if (luckBean == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            luckBean.remainNumber = 0;
            LuckyFragment.getLuckNumText(this.owner.fragment).setText((CharSequence)"\u83b7\u53d6\u6b21\u6570");
            TimerTask countdownTask = LuckyFragment.getCountdownTask(this.owner.fragment);
            if (countdownTask == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            countdownTask.cancel();
            Timer countdownTimer = LuckyFragment.getCountdownTimer(this.owner.fragment);
            if (countdownTimer == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            countdownTimer.cancel();
            // A cancelled Timer cannot be rescheduled, so the fragment's references are dropped
            // after cancelling.
            LuckyFragment.setCountdownTimer(this.owner.fragment, null);
            LuckyFragment.setCountdownTask(this.owner.fragment, null);
        }
    }
}
