/*
 * The contract the presenter drives: each load ends in either a result method or a failure method.
 * The barrier callbacks carry the index of the barrier they answer.
 */
package app.core.main.ui.view;

import com.jalrarix.walke.model.bean.BarrierBean;

/**
 * View of MainFragmentPresenter (the main tab): storm progress and barrier results.
 */
public interface MainFragmentView {

    void onStormLoaded(int level);

    void onStormFailed();

    void onBarrierResult(int index, BarrierBean barrier);

    void onBarrierFailed(int index);
}
