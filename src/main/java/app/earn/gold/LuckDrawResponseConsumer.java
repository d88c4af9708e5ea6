/*
 * Applies a successful lucky-draw response. On data plus code "200", it increments the day's draw
 * count in PrefsHelper and disables the draw button. It stores the result on the fragment and
 * takes one from both remainNumber and todayLeftNumber. If no draws remain, it copies the
 * response's timeSlot. It then sets the selection to the result's index, starts the spin and
 * resets the stored luck number to 0. Any other response is ignored.
 */
package app.earn.gold;

import android.content.Context;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.GetLuckBean;
import com.jalrarix.walke.model.bean.LuckBean;

import app.ads.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

public final class LuckDrawResponseConsumer implements Action1<BaseDataBean<GetLuckBean>> {

    public final LuckDrawClickListener listener;

    public LuckDrawResponseConsumer(LuckDrawClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void call(BaseDataBean<GetLuckBean> response) {
        // A null response, null data or any code other than "200" leaves every counter and the
        // button unchanged.
        GetLuckBean data = response != null ? (GetLuckBean) response.data : null;
        if (data != null) {
            String code = response != null ? response.code : null;
            if (Intrinsics.areEqual(code, "200")) {
                PrefsHelper prefs = PrefsHelper.instance;
                Context context = listener.fragment.getContext();
                if (context != null) {
                    Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                    // The stored count is read and increased in one step, so 4 saved draws become
                    // 5. Saving it needs a second non-null context.
                    int todayCount = prefs.getIntValue(context, LuckyFragment.getTodayLuckNumKey(listener.fragment)) + 1;
                    PrefsHelper savePrefs = PrefsHelper.instance;
                    context = listener.fragment.getContext();
                    if (context != null) {
                        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                        savePrefs.saveInt(context, LuckyFragment.getTodayLuckNumKey(listener.fragment), todayCount);
                        // The button stops taking clicks before the spin is started below.
                        LuckyFragment.getLuckButton(listener.fragment).setClickable(false);
                        LuckyFragment.setLuckResult(listener.fragment, response.data);
                        // The LuckBean is fetched again before each use. A null at any fetch
                        // throws through throwNpe, and the steps already done stay applied.
                        LuckBean luckBean = LuckyFragment.getLuckBean(listener.fragment);
                        if (luckBean != null) {
                            luckBean = LuckyFragment.getLuckBean(listener.fragment);
                            if (luckBean != null) {
                                // Both counters drop by one per draw, so remainNumber 1 and
                                // todayLeftNumber 5 become 0 and 4.
                                luckBean.remainNumber = luckBean.remainNumber - 1;
                                luckBean = LuckyFragment.getLuckBean(listener.fragment);
                                if (luckBean != null) {
                                    luckBean.todayLeftNumber = luckBean.todayLeftNumber - 1;
                                    luckBean = LuckyFragment.getLuckBean(listener.fragment);
                                    if (luckBean != null) {
                                        // The bean's timeSlot is replaced only when remainNumber
                                        // falls to zero or below. LuckDrawClickListener checks
                                        // that value before offering a video.
                                        if (luckBean.remainNumber <= 0) {
                                            luckBean = LuckyFragment.getLuckBean(listener.fragment);
                                            if (luckBean != null) {
                                                luckBean.timeSlot = response.data.timeSlot;
                                            } else {
                                                Intrinsics.throwNpe();
                                            }
                                        }

                                        // The result stored a few steps earlier is read back and
                                        // must be non-null, because its index sets the selection
                                        // before startSpinAnimation runs.
                                        GetLuckBean luckResult = LuckyFragment.getLuckResult(listener.fragment);
                                        if (luckResult == null) {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }

                                        LuckyFragment.setSelectedIndex(listener.fragment, luckResult.index);
                                        LuckyFragment.startSpinAnimation(listener.fragment);
                                        PrefsHelper resetPrefs = PrefsHelper.instance;
                                        Context resetContext = listener.fragment.getContext();
                                        if (resetContext != null) {
                                            Intrinsics.checkExpressionValueIsNotNull(resetContext, "context!!");
                                            // Saving 0 clears the draw granted by LuckAdCallback,
                                            // which stored 1 under the same key.
                                            resetPrefs.saveInt(resetContext, LuckyFragment.getLuckNumKey(listener.fragment), 0);
                                        } else {
                                            Intrinsics.throwNpe();
                                        }
                                    } else {
                                        Intrinsics.throwNpe();
                                    }
                                } else {
                                    Intrinsics.throwNpe();
                                }
                            } else {
                                Intrinsics.throwNpe();
                            }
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
    }
}
