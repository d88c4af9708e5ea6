/*
 * Applies the server's answer once a reward video has been watched. The GuaView is reset first,
 * whatever the outcome. Only a response with code "200" and non-null data updates the activity's
 * current item, the remaining-count label and the screen. The activity is reached through the
 * listener chain owner.owner.activity.
 */
package app.ui.callback;

import android.widget.TextView;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.GuaGuaBean;
import com.jalrarix.walke.view.activity.GuaGuaActivity;
import com.jalrarix.walke.view.weight.GuaView;

import rx.functions.Action1;

public final class GuaGuaPlaySuccessConsumer implements Action1<BaseDataBean<GuaGuaBean>> {
   public final GuaGuaRewardAdListener owner;

   public GuaGuaPlaySuccessConsumer(GuaGuaRewardAdListener owner) {
      this.owner = owner;
   }

   @Override
   public final void call(BaseDataBean<GuaGuaBean> bean) {
      GuaView guaView = this.owner.owner.activity.getGuaView();
      if(guaView != null) {
         guaView.reset();
      }

      // Any other code, a null response or null data leaves the item unchanged; the view has
      // already been reset above.
      if("200".equals(bean != null ? bean.code : null) && bean != null && bean.data != null) {
         GuaGuaBean guaGuaBean = this.owner.owner.activity.getItem();
         if(guaGuaBean != null) {
            // Only remainNumber comes from the server payload; the other fields of the local item
            // are kept or cleared locally.
            guaGuaBean.remainNumber = bean.data.remainNumber;
         }

         guaGuaBean = this.owner.owner.activity.getItem();
         if(guaGuaBean != null) {
            // Clearing timeSlot and todayComplete removes the "tomorrow" block that
            // GuaGuaCountdownTouchListener checks.
            guaGuaBean.timeSlot = 0;
         }

         guaGuaBean = this.owner.owner.activity.getItem();
         if(guaGuaBean != null) {
            guaGuaBean.todayComplete = false;
         }

         TextView numText = this.owner.owner.activity.getNumText();
         if(numText != null) {
            StringBuilder builder = new StringBuilder();
            guaGuaBean = this.owner.owner.activity.getItem();
            // With remainNumber 3 the label reads the prefix followed by 3; with a null item,
            // String.valueOf writes "null" instead.
            Integer remainNumber = guaGuaBean != null ? Integer.valueOf(guaGuaBean.remainNumber) : null;

            numText.setText(builder.append("今日剩余刮刮卡数：").append(String.valueOf(remainNumber)).toString());
         }

         // Refresh runs last so the redraw sees every updated field.
         this.owner.owner.activity.refresh();
      }

   }
}
