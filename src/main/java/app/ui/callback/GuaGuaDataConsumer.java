/*
 * Receives the GuaGua data response, stores its payload on GuaGuaActivity and then asks the
 * activity to redraw.
 */
package app.ui.callback;

import com.jalrarix.walke.base.BaseDataBean;
import com.jalrarix.walke.model.bean.GuaGuaBean;
import com.jalrarix.walke.view.activity.GuaGuaActivity;

import rx.functions.Action1;

public final class GuaGuaDataConsumer implements Action1<BaseDataBean<GuaGuaBean>> {
   public final GuaGuaActivity activity;

   public GuaGuaDataConsumer(GuaGuaActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void call(BaseDataBean<GuaGuaBean> bean) {
      // A null response stores a null item instead of being skipped, so refresh then runs with no
      // item.
      this.activity.setItem(bean != null ? bean.data : null);
      this.activity.refresh();
   }
}
