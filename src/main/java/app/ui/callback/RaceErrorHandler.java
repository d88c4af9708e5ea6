/*
 * On a failed race-info request, waits one second and retries with the same params through
 * RaceRetryTask, posted on the ad content layout. The error itself is not shown, and the layout
 * must be non-null or this throws.
 */
package app.ui.callback;

import android.widget.LinearLayout;

import com.jalrarix.walke.view.activity.RaceActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class RaceErrorHandler implements rx.functions.Action1<Throwable> {
    public final RaceActivity activity;
    public final HashMap params;

    @Override
    public final void call(Throwable error) {
        LinearLayout adContent = this.activity.getLl_ad_content();
        if (adContent == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // 一秒后重新请求
        adContent.postDelayed(new RaceRetryTask(this), 1000L);
    }

    public RaceErrorHandler(RaceActivity activityRef, HashMap paramsMap) {
        this.activity = activityRef;
        this.params = paramsMap;
    }
}
