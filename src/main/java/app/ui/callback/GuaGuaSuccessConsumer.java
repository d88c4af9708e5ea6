/*
 * Handles the server reply to a scratch request. A reply with code "200" and data uses up one
 * draw, copies the day's state and the new point and money totals into the activity item and the
 * cached user, and refreshes the counters. It then passes the result to the controller, whose
 * showPrize still waits for scratching to end. Any other reply restores the card and shows a
 * network-error toast.
 */
package app.ui.callback;

import android.util.Log;
import android.widget.TextView;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.GetGuaGuaBean;
import com.jalrarix.walke.model.bean.GuaGuaBean;
import com.jalrarix.walke.model.bean.UserBean;
import com.jalrarix.walke.view.activity.GuaGuaActivity;
import com.jalrarix.walke.view.weight.GuaView;

import java.text.DecimalFormat;

import ad.sdk.adapter.UserInfoCache;
import app.ads.ToastHelper;
import rx.functions.Action1;

public final class GuaGuaSuccessConsumer implements Action1<BaseDataBean<GetGuaGuaBean>> {
    public final GuaGuaController controller;

    public GuaGuaSuccessConsumer(GuaGuaController controller) {
        this.controller = controller;
    }

    @Override
    public final void call(BaseDataBean<GetGuaGuaBean> t) {
        // The code is compared as a string, so a null reply, any other code or missing data all
        // take the else branch.
        if (t != null && "200".equals(t.code) && t.data != null) {
            // The count only drops locally, so a remaining count of 3 is shown as 2.
            controller.activity.getItem().remainNumber--;
            TextView numText = controller.activity.getNumText();
            if (numText != null) {
                GuaGuaBean guaGuaBean = controller.activity.getItem();
                numText.setText("今日剩余刮刮卡数：" + String.valueOf(guaGuaBean != null ? Integer.valueOf(guaGuaBean.remainNumber) : null));
            }
            controller.activity.getItem().todayComplete = t.data.todayComplete;
            controller.activity.getItem().timeSlot = t.data.timeSlot;
            UserInfoCache.INSTANCE.getUserBean().point = t.data.point;
            UserInfoCache.INSTANCE.getUserBean().money = t.data.money;
            UserInfoCache.INSTANCE.saveUserBean(UserInfoCache.INSTANCE.getUserBean());
            TextView goldText = controller.activity.getGoldText();
            if (goldText != null) {
                // The points are grouped in thousands, so 12345 is shown as 12,345 with the
                // default locale's separator.
                goldText.setText(new DecimalFormat("#,###").format(UserInfoCache.INSTANCE.getUserBean().point));
            }
            TextView moneyText = controller.activity.getMoneyText();
            if (moneyText != null) {
                UserBean userBean = UserInfoCache.INSTANCE.getUserBean();
                moneyText.setText(userBean != null ? String.valueOf(userBean.money) : null);
            }
            // fishNum is raised before it is used, so a reply of 2 passes 3 to initPartMoney.
            t.data.fishNum++;
            controller.activity.initPartMoney(t.data.fishNum);
            Log.e("alexdev", String.valueOf(t.data.receivePoint));
            controller.setResult(t.data);
            controller.showPrize();
        } else {
            GuaView guaView = controller.activity.getGuaView();
            if (guaView != null) {
                // The card is reset so the user can scratch again after a failed request.
                guaView.resetAndShow();
            }
            ToastHelper.INSTANCE.showToast("网络异常请稍后。。。");
        }
    }
}
