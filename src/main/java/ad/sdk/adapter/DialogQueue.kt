/*
 * Chains up to three dialogs by flag: registering a listener stores it and may show it at once,
 * and each dialog reported through dispatchShown shows the next flag's listener. New customers
 * start the chain at flagFirst and everyone else at flagSecond. Listeners are kept by flag, so
 * registering the same flag again replaces the earlier listener.
 */
package ad.sdk.adapter

object DialogQueue {
    @JvmField
    val instance = this
    val listeners = HashMap<String, DialogListener>()
    var flagFirst = "1"
    var flagSecond = "2"
    var flagThird = "3"

    /*新用户从第一个弹窗开始展示，其他情况从第二个开始*/
    fun registerListener(dialogFlag: String, listener: DialogListener) {
        listeners[dialogFlag] = listener
        if (UserInfoCache.getUserBean()?.isNewCustomer == 1) {
            if (dialogFlag == flagFirst) {
                listener.onDialogShow()
            }
        } else {
            if (dialogFlag == flagSecond) {
                listener.onDialogShow()
            }
        }
    }

    /**
     * A flagFirst report shows the flagSecond listener, and a flagSecond report shows the
     * flagThird listener. Any other flag, including flagThird, ends the chain. A flag with no
     * listener registered yet is skipped silently.
     */
    fun dispatchShown(currentShow: String) {
        if (currentShow == flagFirst) {
            listeners[flagSecond]?.onDialogShow()
        } else if (currentShow == flagSecond) {
            listeners[flagThird]?.onDialogShow()
        }
    }

    fun interface DialogListener {
        fun onDialogShow()
    }
}
