/*
 * Reacts to a tap on one daily task on the earn-gold screen. The tap first passes the same
 * last-refresh throttle that other listeners on the host use. The task type then picks the action:
 * a lottery claim or an ad, a rewarded video, a withdrawal-reward claim or a share, or a star-task
 * request. Results go to callback objects built with this listener, which reach the task, the host
 * and the view holders through it.
 */
package app.earn.gold;

import android.graphics.BitmapFactory;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jallenia.walker.R;
import com.jalrarix.walke.base.BaseFragment;
import com.jalrarix.walke.base.ConfigBean;
import com.jalrarix.walke.model.bean.EarnGoldBean;
import com.jalrarix.walke.model.bean.ShareData;

import ad.sdk.adapter.AdReporter;
import app.ads.ToastHelper;
import app.ads.TuiaAdManager;
import app.api.StarTaskRequest;
import app.helper.WeChatClient;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.UUID;

public final class TaskClickListener implements View.OnClickListener {
    /**
     * The four holders are not read here; they travel to the callbacks constructed with this
     * listener.
     */
    public final EarnGoldBean.PointDailyTaskList task;
    public final kotlin.jvm.internal.Ref.ObjectRef titleHolder;
    public final kotlin.jvm.internal.Ref.ObjectRef buttonHolder;
    public final kotlin.jvm.internal.Ref.ObjectRef progressHolder;
    public final kotlin.jvm.internal.Ref.ObjectRef processHolder;
    public final EarnGoldFragment host;

    public TaskClickListener(EarnGoldFragment host, EarnGoldBean.PointDailyTaskList task, kotlin.jvm.internal.Ref.ObjectRef titleHolder, kotlin.jvm.internal.Ref.ObjectRef buttonHolder, kotlin.jvm.internal.Ref.ObjectRef progressHolder, kotlin.jvm.internal.Ref.ObjectRef processHolder) {
        this.host = host;
        this.task = task;
        this.titleHolder = titleHolder;
        this.buttonHolder = buttonHolder;
        this.progressHolder = progressHolder;
        this.processHolder = processHolder;
    }

    @Override
    public final void onClick(View view) {
        long now = System.currentTimeMillis();
        long current = EarnGoldFragment.getLastRefreshTime(this.host);
        EarnGoldFragment earnGoldFragment = this.host;
        // The throttle window here is 500 ms, and every rejected tap still moves the timestamp.
        // For example, with taps at 0, 300 and 700 ms only the first runs, because 700 - 300 =
        // 400. Unlike clock-in taps, finished tasks are not exempt from the throttle.
        if (now - current < 500) {
            EarnGoldFragment.setLastRefreshTime(earnGoldFragment, now);
            return;
        }
        EarnGoldFragment.setLastRefreshTime(earnGoldFragment, now);
        switch (this.task.type) {
            case 1:
                // Type 1 with at least three sign days and completeNumber other than 1 claims the
                // lottery reward. With fewer than three days, a different ad manager loads an ad
                // instead. With three or more days and completeNumber equal to 1, nothing happens.
                if (this.task.completeNumber != 1 && EarnGoldFragment.getSignDayCount(this.host) >= 3) {
                    EarnGoldFragment.requestEarnData(this.host, "/point/receiveLotteryPoint", new HashMap(), new CompletedTaskCallback(this));
                } else if (EarnGoldFragment.getSignDayCount(this.host) < 3) {
                    TuiaAdManager tuiaAdManager = TuiaAdManager.instance;
                    FragmentActivity activity = this.host.getActivity();
                    if (activity == null) {
                        Intrinsics.throwNpe();
                    }
                    Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
                    tuiaAdManager.loadAd(activity);
                }
                return;
            case 2:
                // Type 2 runs only while completeNumber is below total and timeSlot is zero or
                // less. For example, completeNumber 3, total 5 and timeSlot 0 shows the video,
                // while timeSlot 12 silently drops the tap.
                if (this.task.completeNumber < this.task.total && this.task.timeSlot <= 0) {
                    ToastHelper.instance.showToast("加载中，请稍后~");
                    BaseFragment baseFragment = this.host;
                    String requestId = UUID.randomUUID().toString();
                    Intrinsics.checkExpressionValueIsNotNull(requestId, "UUID.randomUUID().toString()");
                    // The id is stored on the host before getAdVideoRewardRequestId reads it back
                    // for showActivityAd. Reversing the two steps would pass the previous id.
                    baseFragment.setAdVideoRewardRequestId(requestId);
                    AdReporter adReporter = AdReporter.instance;
                    String adId = String.valueOf(this.host.getVideoRewardAdId());
                    String adVideoRewardRequestId = this.host.getAdVideoRewardRequestId();
                    FragmentActivity activity = this.host.getActivity();
                    // A detached fragment has no activity, so throwNpe raises a
                    // NullPointerException and no video is shown.
                    if (activity == null) {
                        Intrinsics.throwNpe();
                    }
                    Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
                    adReporter.showActivityAd(adId, adVideoRewardRequestId, activity, new VideoRewardListener(this));
                }
                return;
            case 3:
                // Type 3 with access equal to 1 claims the withdrawal reward through
                // requestEarnData. Any other access value opens a share through the chat client
                // instead.
                if (this.task != null && this.task.access == 1) {
                    EarnGoldFragment.requestEarnData(this.host, "point/receiveOtherWithdrawPoint", new HashMap(), new TaskButtonStateCallback(this));
                } else {
                    WeChatClient opener = new WeChatClient(this.host.getActivity());
                    // The share carries fixed title and description text plus the configured
                    // ConfigBean.shareUrl.
                    ShareData shareData = new ShareData();
                    BitmapFactory.decodeResource(this.host.getResources(), R.drawable.share_img);
                    shareData.setImg_url("");
                    shareData.setDescription("每天走几步就能挣钱，健康收益两不误");
                    shareData.setTitle("我在走路赚钱乐App每天挣几十，你也一起来赚零花钱吧!");
                    shareData.setUrl(ConfigBean.shareUrl);
                    opener.share(false, shareData);
                }
                return;
            case 4:
                // Checks if time slot is less than or equal to 0
                if (this.task.timeSlot <= 0) {
                    // If true, shows a toast message and fetches text
                    ToastHelper.instance.showToast("加载中，请稍后~");
                    // The star-task response goes to PointTaskDataCallback. Failures reach
                    // IgnoreErrorCallback and end without a message. A positive timeSlot makes the
                    // whole tap a no-op.
                    StarTaskRequest.INSTANCE.startStarTask(new HashMap<String, String>()).subscribe(new PointTaskDataCallback(this), IgnoreErrorCallback.INSTANCE);
                }
                return;
            // Unknown types still use up the throttle slot, because the timestamp was already
            // written above.
            default:
                return;
        }
    }
}
