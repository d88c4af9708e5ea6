/*
 * Receives either the loaded EarnGoldBean or a failure with no details.
 */
package app.earn.view;

import com.jalrarix.walke.model.bean.EarnGoldBean;

/**
 * View of EarnGoldPresenter (the earn-gold tab).
 */
public interface EarnView {

    void onEarnGoldLoaded(EarnGoldBean earnGold);

    void onLoadFailed();
}
