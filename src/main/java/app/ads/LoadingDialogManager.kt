/*
 * Keeps at most one loading dialog on screen, tracked in the private dialog field. showLoading
 * inflates the layout from the application context, sets the tip text and shows the view in a
 * Dialog built on the caller's context. dismissLoading closes that dialog and clears the field,
 * which lets the next showLoading create a new one.
 */
package app.ads

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.jallenia.walker.R
import com.jalrarix.walke.MyApplication

object LoadingDialogManager {
    @JvmField
    val instance = this
    private var dialog:Dialog? = null
    fun showLoading(context: Context?, text:String?):Dialog?{
        // While a dialog is tracked, further calls return null and leave the shown dialog and its
        // text as they are.
        if (null!=dialog)return null
        try {
            val inflater = LayoutInflater.from(MyApplication.appContext)
            val v= inflater.inflate(R.layout.dialog_loading1, null)// 得到加载view
            val layout: LinearLayout = v.findViewById(R.id.dialog_loading_view)
            // 提示文字
            val tipTextView = v.findViewById(R.id.tipTextView) as TextView
            tipTextView.text = text
            // A null context throws inside the try block. Like any failure while inflating or
            // showing, it ends in a null return with no dialog tracked.
            if (context != null) {
                val loadingDialog =
                    Dialog(context, R.style.MyDialogStyle)
                //点击返回键可以关闭
                loadingDialog.setCancelable(true)
                //点击屏幕之外不可关闭
                loadingDialog.setCanceledOnTouchOutside(false)
                loadingDialog.setContentView(
                    layout,
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
                val window = loadingDialog.window
                val lp = window?.attributes
                // The window fills the screen width, wraps its height and is centred.
                lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                window?.setGravity(Gravity.CENTER)
                window?.attributes = lp
                window?.setWindowAnimations(R.style.PopWindowAnimStyle)
                loadingDialog.show()
                // The dialog is tracked only after show succeeds, so a failed attempt does not
                // block later calls.
                dialog = loadingDialog
                return loadingDialog
            }else throw NullPointerException()
        }catch (e: Exception){
            return null
        }
    }

    fun dismissLoading(){
        dialog?.let {
            it!!.dismiss()
            // Clearing the field after dismissing lets showLoading build a dialog again.
            dialog = null
        }
    }
}
