/*
 * Sends gold-claim parameters and game-count requests through EarnGoldApi. Each result goes to
 * callback classes that report back to an EarnView or a GameCountListener.
 */
package app.earn

import app.api.EarnGoldApi
import app.earn.view.EarnView
import com.jalrarix.walke.model.bean.TuiaGameCountBean

class EarnGoldPresenter() {
    private val repository: EarnGoldApi = EarnGoldApi()

    fun submitParams(
        params: HashMap<String, String>,
        earnGoldView: EarnView
    ) { //提交领取金币参数

        // Success goes to EarnGoldCallback and errors go to EarnGoldErrorHandler, both bound to
        // the same view.
        repository.requestEarnGold(params)
            .subscribe(
                EarnGoldCallback(earnGoldView), EarnGoldErrorHandler(earnGoldView)
            )
    }

    fun loadGameCount(listener: GameCountListener, earnGoldView: EarnView){
        // A game-count error is handled against the view, not the listener.
        repository.requestGameCount().subscribe(TuiaGameCountCallback(listener), GameCountErrorHandler(earnGoldView))
    }

    interface GameCountListener {

        fun onGameCountLoaded(gameCount: TuiaGameCountBean)
    }
}
