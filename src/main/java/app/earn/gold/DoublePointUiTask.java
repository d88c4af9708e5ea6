/*
 * Refreshes the double-gold countdown on the UI thread on each run of DoublePointTimerTask. It
 * reads MainFragment's shared current StartDoubleBean, which StartDoubleCallback replaces when new
 * data arrives. While the double is active and time is left, a run takes one second off
 * leftSeconds and shows the rest as mm:ss. Otherwise the run shows the start button and resets the
 * countdown. The first active run and the reset both write the new startDoublePoint into the
 * cached user, save it and post ChangeGoldBean so other views refresh.
 */
package app.earn.gold;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ad.sdk.adapter.AdShowSwitch;
import ad.sdk.adapter.UserInfoCache;
import com.jalrarix.walke.model.bean.ChangeGoldBean;
import com.jalrarix.walke.model.bean.StartDoubleBean;
import com.jalrarix.walke.model.bean.UserBean;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

// 刷新双倍金币倒计时及相关控件状态
public final class DoublePointUiTask implements Runnable {
    public final DoublePointTimerTask owner;
    public DoublePointUiTask(DoublePointTimerTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // With ads off, the run only hides the double-gold icon and touches no state.
        if (!AdShowSwitch.isAdEnabled()) {
            MainFragment.getLavDoubleGold(this.owner.owner).setVisibility(View.GONE);
            return;
        }
        if (MainFragment.Companion.getCurrentStartDouble() != null) {
            ImageView lavDoubleGold = MainFragment.getLavDoubleGold(this.owner.owner);
            lavDoubleGold.setVisibility(View.VISIBLE);
            StartDoubleBean startDouble = MainFragment.Companion.getCurrentStartDouble();
            // The active branch needs leftSeconds above 0 and startDoublePoint equal to 1. The
            // decrement comes after this check, so a value of 1 is shown as 00:00, and the next
            // run falls through to the reset.
            if ((startDouble != null ? startDouble.leftSeconds : 0) > 0) {
                startDouble = MainFragment.Companion.getCurrentStartDouble();
                if (startDouble != null && startDouble.startDoublePoint == 1) {
                    TextView tvStartDouble = MainFragment.getTvStartDouble(this.owner.owner);
                    if (tvStartDouble != null) {
                        tvStartDouble.setVisibility(View.GONE);
                    }

                    startDouble = MainFragment.Companion.getCurrentStartDouble();
                    if (startDouble != null) {
                        StartDoubleBean current = MainFragment.Companion.getCurrentStartDouble();
                        startDouble.leftSeconds = (current != null ? current.leftSeconds : 0) - 1;
                    }

                    startDouble = MainFragment.Companion.getCurrentStartDouble();
                    if (startDouble == null) {
                        Intrinsics.throwNpe();
                    }

                    int leftSeconds = startDouble.leftSeconds;
                    // Worked example: leftSeconds 125 gives minutes "2" and seconds "5". Both are
                    // padded to "02" and "05", so the text is "02:05".
                    String minutes = String.valueOf(leftSeconds / 60);
                    String seconds = String.valueOf(leftSeconds % 60);
                    if (minutes.length() == 1) {
                        minutes = "0" + minutes;
                    }
                    if (seconds.length() == 1) {
                        seconds = "0" + seconds;
                    }
                    TextView tvDownload = MainFragment.getTvDownload(this.owner.owner);
                    if (tvDownload != null) {
                        tvDownload.setText(minutes + ":" + seconds);
                    }

                    tvDownload = MainFragment.getTvDownload(this.owner.owner);
                    // An already visible tvDownload means an earlier run did the one-time work
                    // below. Later ticks therefore only update the text and return here, without
                    // saving the user or posting events.
                    if (tvDownload != null && tvDownload.getVisibility() == View.VISIBLE) {
                        return;
                    }

                    tvDownload = MainFragment.getTvDownload(this.owner.owner);
                    if (tvDownload != null) {
                        tvDownload.setVisibility(View.VISIBLE);
                    }

                    UserBean userBean = UserInfoCache.INSTANCE.getUserBean();
                    if (userBean != null) {
                        userBean.startDoublePoint = 1;
                    }

                    UserBean savedUser = UserInfoCache.INSTANCE.getUserBean();
                    if (savedUser == null) {
                        // Intrinsics.throwNpe raises a NullPointerException when no user is
                        // cached, so the save and the event are skipped.
                        Intrinsics.throwNpe();
                    }
                    UserInfoCache.INSTANCE.saveUserBean(savedUser);
                    EventBus.getDefault().post(new ChangeGoldBean());
                    return;
                }
            }

            // This is reached when no time is left or the double has not started. The start button
            // is shown again on every such run.
            TextView tvStartDouble = MainFragment.getTvStartDouble(this.owner.owner);
            if (tvStartDouble != null) {
                tvStartDouble.setVisibility(View.VISIBLE);
            }

            TextView tvDownload = MainFragment.getTvDownload(this.owner.owner);
            // The reset runs only while tvDownload is not already GONE, so it happens once per
            // countdown. When tvDownload is null the condition holds, and the reset repeats on
            // every run.
            if (tvDownload == null || tvDownload.getVisibility() != View.GONE) {
                tvDownload = MainFragment.getTvDownload(this.owner.owner);
                if (tvDownload != null) {
                    tvDownload.setVisibility(View.GONE);
                }

                startDouble = MainFragment.Companion.getCurrentStartDouble();
                if (startDouble != null) {
                    startDouble.leftSeconds = 0;
                }

                UserBean userBean = UserInfoCache.INSTANCE.getUserBean();
                if (userBean != null) {
                    userBean.startDoublePoint = 0;
                }

                UserBean savedUser = UserInfoCache.INSTANCE.getUserBean();
                if (savedUser == null) {
                    Intrinsics.throwNpe();
                }
                UserInfoCache.INSTANCE.saveUserBean(savedUser);
                EventBus.getDefault().post(new ChangeGoldBean());
            }

            startDouble = MainFragment.Companion.getCurrentStartDouble();
            // A leftSeconds of -1 together with startDoublePoint 1 hides both the icon and the
            // start button. The reset above writes 0, so this cannot match on the same run that
            // performed the reset.
            if ((startDouble != null ? startDouble.leftSeconds : 0) == -1) {
                startDouble = MainFragment.Companion.getCurrentStartDouble();
                if (startDouble != null && startDouble.startDoublePoint == 1) {
                    MainFragment.getLavDoubleGold(this.owner.owner).setVisibility(View.GONE);
                    tvStartDouble = MainFragment.getTvStartDouble(this.owner.owner);
                    if (tvStartDouble != null) {
                        tvStartDouble.setVisibility(View.GONE);
                    }
                }
            }
        }
    }
}
