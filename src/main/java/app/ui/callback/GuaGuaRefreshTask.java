/*
 * Refreshes the scratch-card screen from the activity's current GuaGuaBean. It first writes the
 * remaining-card count, when that view exists, and then picks one state for the countdown area. A
 * completed day shows the come-back-tomorrow text, a positive timeSlot with no cards left shows an
 * mm:ss wait, and no cards with no wait shows the watch-a-video-for-3-cards offer. Otherwise the
 * countdown area is hidden. The bean must be non-null after the count line, or the task throws.
 */
package app.ui.callback;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrarix.walke.model.bean.GuaGuaBean;
import com.jalrarix.walke.view.activity.GuaGuaActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GuaGuaRefreshTask implements Runnable {
    public final GuaGuaActivity activity;

    @Override
    public final void run() {
        TextView tv_num = this.activity.getNumText();
        if (tv_num != null) {
            GuaGuaBean numBean = this.activity.getItem();
            // With no bean, String.valueOf receives a null Integer and the count reads "null".
            tv_num.setText("今日剩余刮刮卡数：" + String.valueOf(numBean != null ? Integer.valueOf(numBean.remainNumber) : null));
        }

        if (this.activity.getItem() == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        if (this.activity.getItem().todayComplete) {
            RelativeLayout rl_count_down = this.activity.getCountDownLayout();
            if (rl_count_down != null) {
                rl_count_down.setVisibility(View.VISIBLE);
            }
            TextView tv_count_down = this.activity.getCountDownText();
            if (tv_count_down != null) {
                tv_count_down.setText("明天再来刮卡吧！");
            }
            // Returning here makes todayComplete take priority over every wait and count check
            // below.
            return;
        }

        // Both tests must hold, so a pending wait while cards remain falls through to the hide
        // branch.
        if (this.activity.getItem().timeSlot > 0 && this.activity.getItem().remainNumber == 0) {
            RelativeLayout rl_count_down = this.activity.getCountDownLayout();
            if (rl_count_down != null) {
                rl_count_down.setVisibility(View.VISIBLE);
            }

            int lastSeconds;
            if (this.activity.getItem() == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                lastSeconds = this.activity.getItem().timeSlot;
            }

            // timeSlot is treated as seconds and split into zero-padded minutes and seconds. For
            // example, 125 becomes 02:05, and 3600 becomes 60:00 because minutes are never carried
            // into hours.
            String minText = String.valueOf(lastSeconds / 60);
            String secText = String.valueOf(lastSeconds % 60);
            if (minText.length() == 1) {
                minText = "0" + minText;
            }

            if (secText.length() == 1) {
                secText = "0" + secText;
            }

            TextView tv_count_down = this.activity.getCountDownText();
            if (tv_count_down != null) {
                tv_count_down.setText(minText + ":" + secText + "后可刮卡");
            }
        } else if (this.activity.getItem() == null) {
            Intrinsics.throwNpe();
            throw null;
        } else if (this.activity.getItem().remainNumber == 0) {
            TextView tv_count_down = this.activity.getCountDownText();
            if (tv_count_down != null) {
                tv_count_down.setText("看视频得3张刮刮卡");
            }

            RelativeLayout rl_count_down = this.activity.getCountDownLayout();
            if (rl_count_down != null) {
                rl_count_down.setVisibility(View.VISIBLE);
            }
        } else {
            RelativeLayout rl_count_down = this.activity.getCountDownLayout();
            if (rl_count_down != null) {
                rl_count_down.setVisibility(View.GONE);
            }
        }
    }

    public GuaGuaRefreshTask(GuaGuaActivity activityRef) {
        this.activity = activityRef;
    }
}
