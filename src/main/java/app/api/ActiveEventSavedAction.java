/*
 * Runs on the main thread as the success action of ActiveEventReporter.report. It writes three
 * PrefsHelper entries whose keys come from MainActivity's companion. The response body is never
 * read, so any reply the request emits counts as a successful upload.
 */
package app.api;

import android.content.Context;

import app.walk.core.data.config.AndroidIdProvider;
import app.ads.PrefsHelper;
import app.config.DateHelper;
import com.jalrarix.walke.MyApplication;
import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.view.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

/**
 * Success callback for the activity-event upload. It sets the per-day upload flag to 1 and stores
 * the android id the upload was made for and the day it was made on (MainFragment reports again
 * on a later day).
 */
public final class ActiveEventSavedAction implements Action1<BaseDataBean<String>> {

    public static final ActiveEventSavedAction INSTANCE = new ActiveEventSavedAction();

    @Override
    public final void call(BaseDataBean<String> it) {
        Context appContext = MyApplication.appContext;
        if (appContext != null) {
            // The flag is written before the id and the date. All three writes use the application
            // context, not an activity.
            PrefsHelper.INSTANCE.saveInt(appContext, MainActivity.Companion.getUploadIdNewDayKey(), 1);
            Context appContext2 = MyApplication.appContext;
            if (appContext2 != null) {
                // The id saved is the one AndroidIdProvider returns at callback time, not at the
                // time of the request.
                PrefsHelper.INSTANCE.saveString(appContext2, MainActivity.Companion.getUploadAndroidIdKey(), AndroidIdProvider.INSTANCE.getAndroidId());
                // todayDate gives yyyy-MM-dd, so the stored day can be compared directly with
                // later todayDate results.
                PrefsHelper.INSTANCE.saveString(appContext2, MainActivity.Companion.getActiveDateKey(), DateHelper.INSTANCE.todayDate());
                return;
            }
            // Both null branches end in throw null, so a missing application context fails the
            // callback instead of silently skipping the saves.
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
