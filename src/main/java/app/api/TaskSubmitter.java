package app.api;

import java.util.HashMap;

import app.net.converter.ApiClient;
import app.remote.api.ToutiaoEventApi;
import k.g.a_2;
import org.jetbrains.annotations.Nullable;

import rx.android.schedulers.AndroidSchedulers;

public final class TaskSubmitter {

    public static final TaskSubmitter INSTANCE = new TaskSubmitter();

    /**
     * The subscription is not kept, so this request cannot be cancelled. Success saves the upload
     * markers and errors are dropped.
     */
    public final void submit(@Nullable HashMap<String, String> param) {
        ApiClient.INSTANCE.create(ToutiaoEventApi.class).activeEvent(param).b(a_2.b()).a(AndroidSchedulers.mainThread()).a(SuccessAction.INSTANCE, IgnoreErrorAction.INSTANCE);
    }
}
