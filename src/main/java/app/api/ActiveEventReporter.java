/*
 * Sends the activity event from a fire-and-forget static call. The request runs on the io
 * scheduler and the callbacks on the main thread. ActiveEventSavedAction records a success, and
 * IgnoreErrorAction takes any error.
 */
package app.api;

import java.util.HashMap;

import app.net.converter.ApiClient;
import app.remote.api.ToutiaoEventApi;
import rx.schedulers.Schedulers;
import org.jetbrains.annotations.Nullable;

import rx.android.schedulers.AndroidSchedulers;

public final class ActiveEventReporter {

    public static final ActiveEventReporter INSTANCE = new ActiveEventReporter();

    /**
     * The subscription is not kept, so this request cannot be cancelled. Success saves the upload
     * markers and errors are dropped.
     */
    public static final void report(@Nullable HashMap<String, String> param) {
        // param goes to the API as given, null included. ApiClient.create is called anew on every
        // report.
        ApiClient.INSTANCE.create(ToutiaoEventApi.class).activeEvent(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ActiveEventSavedAction.INSTANCE, IgnoreErrorAction.INSTANCE);
    }
}
