/*
 * Performs one tick of the new user's withdrawal countdown for the fragment's timer task. The
 * seconds left live on MainFragment and are read and written only through its static accessors, so
 * each run shows the current value and then lowers it by one. Once the value is 0 or below, the
 * final text is shown and both the owning task and the fragment's countdownTimer are cancelled.
 * The decrement also runs on that final tick, so 0 is stored as -1.
 */
package app.earn.gold;

import java.util.Timer;

// 倒计时大于0时刷新提示文案，否则取消定时器
public final class WithdrawCountdownTick implements Runnable {
    public final MainFragment.WithdrawCountdownTask owner;
    public WithdrawCountdownTick(MainFragment.WithdrawCountdownTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The text updates while more than 0 seconds remain. At 0 or below, the final text is set
        // and both timers stop.
        if (MainFragment.getCountdownSeconds(this.owner.fragment) > 0) {
            long minutes = MainFragment.getCountdownSeconds(this.owner.fragment) / 60;
            long seconds = MainFragment.getCountdownSeconds(this.owner.fragment) % 60;
            String minutesText = String.valueOf(minutes);
            String secondsText = String.valueOf(seconds);
            // Minutes and seconds are padded to two digits, so 125 seconds shows as 02:05.
            String countdownText = "新用户" + (minutesText.length() == 1 ? "0" + minutesText : minutesText) + ":" + (secondsText.length() == 1 ? "0" + secondsText : secondsText) + "后可提现0.3元";
            MainFragment.getTvTimer(this.owner.fragment).setText(countdownText);
        } else {
            MainFragment.getTvTimer(this.owner.fragment).setText("请及时绑定微信提现0.3元");
            // owner.cancel() stops this task, and the fragment's Timer is cancelled as well when
            // it is not null.
            this.owner.cancel();
            Timer countdownTimer = MainFragment.getCountdownTimer(this.owner.fragment);
            if (countdownTimer != null) {
                countdownTimer.cancel();
            }
        }

        // The count drops after the text is set, so 125 is shown and then stored as 124.
        MainFragment.setCountdownSeconds(this.owner.fragment, MainFragment.getCountdownSeconds(this.owner.fragment) - 1L);
    }
}
