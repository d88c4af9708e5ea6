/*
 * Static helpers for CompetitionApi. fetchRace reads entryRecord and joinRace calls
 * joinCompetition. Both take a non-null Integer-valued map and return an Observable that
 * subscribes on the IO scheduler and delivers on the Android main thread.
 */
package app.api;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.GetGoldBean;
import com.jalrarix.walke.model.bean.RaceBean;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import app.net.converter.ApiClient;
import app.remote.api.CompetitionApi;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class RaceRequest {
    public static final RaceRequest INSTANCE = new RaceRequest();

    /**
     * params is marked NotNull here, unlike the Nullable maps in most sibling helpers, and is
     * forwarded unchanged.
     */
    @NotNull
    public static final Observable<BaseDataBean<RaceBean>> fetchRace(@NotNull HashMap<String, Integer> params) {
        return ApiClient.INSTANCE.create(CompetitionApi.class).entryRecord(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The result is a GetGoldBean, the same type StepGoldRequest and UrlGoldRequest return.
     */
    @NotNull
    public static final Observable<BaseDataBean<GetGoldBean>> joinRace(@NotNull HashMap<String, Integer> params) {
        return ApiClient.INSTANCE.create(CompetitionApi.class)
                .joinCompetition(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
