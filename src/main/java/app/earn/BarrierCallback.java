/*
 * Delivers a successful barrier answer to the main fragment's view, tagged with the index the
 * request was made for, so the view can match the result to the slot that asked.
 */
package app.earn;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.BarrierBean;

import app.core.main.ui.view.MainFragmentView;

import rx.functions.Action1;

public final class BarrierCallback implements Action1<BaseDataBean<BarrierBean>> {
    public final MainFragmentPresenter presenter;
    public final int index;

    @Override
    public final void call(BaseDataBean<BarrierBean> it) {
        // An answer with no body or no data is ignored, and no failure is reported to the view.
        if ((it != null ? it.data : null) != null) {
            MainFragmentView view = MainFragmentPresenter.getView(presenter);
            if (view != null) {
                view.onBarrierResult(this.index, it.data);
            } else {
                // The fragment's view is gone: the late answer is dropped.
            }
        }
    }

    public BarrierCallback(MainFragmentPresenter presenter, int index) {
        this.presenter = presenter;
        this.index = index;
    }
}
