/*
 * Stores the top-info list from a response on MainFragment and then refreshes the top gold labels.
 * A null response or null data stores null, and the refresh still runs.
 */
package app.earn.gold;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.ShowTopInfoBean;

import rx.functions.Action1;

import java.util.ArrayList;

public final class TopInfoListConsumer
implements Action1<BaseDataBean<ArrayList<ShowTopInfoBean>>> {
    public final MainFragment fragment;

    public TopInfoListConsumer(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void call(BaseDataBean<ArrayList<ShowTopInfoBean>> baseDataBean) {
        MainFragment.setTopInfoList(this.fragment, baseDataBean != null ? (ArrayList)baseDataBean.data : null);
        MainFragment.invokeUpdateTopGoldLabels(this.fragment);
    }
}
