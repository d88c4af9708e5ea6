/*
 * Forwards the continuity number of a storm answer to the main fragment's view, and ignores a null
 * answer.
 */
package app.earn;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.StormBean;

import app.core.main.ui.view.MainFragmentView;

import rx.functions.Action1;

public final class StormCallback implements Action1<BaseDataBean<StormBean>> {
    public final MainFragmentPresenter presenter;

    @Override
    public final void call(BaseDataBean<StormBean> it) {
        // Only the envelope is tested for null here; continuityNumber is read straight from data,
        // and the view is fetched when the answer arrives.
        if (it != null) {
            MainFragmentView view = MainFragmentPresenter.getView(presenter);
            if (view != null) {
                view.onStormLoaded(it.data.continuityNumber);
            } else {
                // The fragment's view is gone: the late answer is dropped.
            }
        }
    }

    public StormCallback(MainFragmentPresenter presenter) {
        this.presenter = presenter;
    }
}
