/*
 * Applies the server's doubled barrier reward. On a "200" response with data, it copies the new
 * point and money into the cached user and saves it. It then marks the barrier as no longer
 * doublable and stores the new totals on it. Finally it cancels the countdown and Timer, dismisses
 * the dialog if present, and shows storm success with the updated barrier.
 */
package app.earn.gold;

import android.app.Dialog;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.BarrierBean;
import com.jalrarix.walke.model.bean.GetGoldBean;
import com.jalrarix.walke.model.bean.UserBean;

import java.util.Timer;

import ad.sdk.adapter.UserInfoCache;
import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

public final class DoublePointResponseConsumer implements Action1<BaseDataBean<GetGoldBean>> {

    public final DoublePointAdCallback callback;

    public DoublePointResponseConsumer(DoublePointAdCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void call(BaseDataBean<GetGoldBean> response) {
        // The cached user is fetched three times below. If any fetch returns null, throwNpe throws
        // before saveUserBean runs, though fields set earlier stay changed in memory.
        UserBean user = UserInfoCache.INSTANCE.getUserBean();
        // A refused claim (no "200" code or no data) changes nothing; the dialog was closed when
        // the video started.
        if (response == null || !Intrinsics.areEqual(response.code, "200") || response.data == null) {
            return;
        }
        if (user != null) {
            user.point = response.data.point;
            UserBean moneyUser = UserInfoCache.INSTANCE.getUserBean();
            if (moneyUser != null) {
                moneyUser.money = response.data.money;
                UserInfoCache cache = UserInfoCache.INSTANCE;
                UserBean savedUser = cache.getUserBean();
                if (savedUser != null) {
                    cache.saveUserBean(savedUser);
                    BarrierBean barrier = callback.clickListener.barrier;
                    // BarrierDoubleClickListener requires exactly 1, so -1 sends any later click
                    // on this barrier to the close path.
                    barrier.accessDoublePoint = -1;
                    barrier.point = response.data.point;
                    barrier.money = response.data.money;
                    // The click listener already cancelled these same holders and dismissed this
                    // dialog before the video. Here they are cancelled again through the same
                    // references.
                    CountdownTask task = (CountdownTask) callback.clickListener.taskRef.element;
                    if (task != null) {
                        task.cancel();
                    }

                    Timer timer = (Timer) callback.clickListener.timerRef.element;
                    if (timer != null) {
                        timer.cancel();
                    }

                    Dialog dialog = callback.clickListener.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }

                    MainFragment.invokeShowStormSuccess(callback.clickListener.owner, callback.clickListener.barrier);
                } else {
                    Intrinsics.throwNpe();
                }
            } else {
                Intrinsics.throwNpe();
            }
        } else {
            Intrinsics.throwNpe();
        }
    }
}
