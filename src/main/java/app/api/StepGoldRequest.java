/*
 * Submits step data to DailyStepApi.receiveDailyStepPoint and returns the GetGoldBean reward as an
 * Observable that runs on the IO scheduler and delivers on the Android main thread.
 */
package app.api;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.GetGoldBean;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import app.net.converter.ApiClient;
import app.remote.api.DailyStepApi;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class StepGoldRequest {
    public static final StepGoldRequest INSTANCE = new StepGoldRequest();

    @NotNull
    public static final Observable<BaseDataBean<GetGoldBean>> submitStepGold(@NotNull String stepData) {
        // The caller's string becomes the only entry of a new map, so submitStepGold("abc") sends
        // {stepData=abc} and no other keys.
        HashMap<String, String> params = new HashMap<>();
        params.put("stepData", stepData);
        return ApiClient.INSTANCE.create(DailyStepApi.class)
                .receiveDailyStepPoint(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
