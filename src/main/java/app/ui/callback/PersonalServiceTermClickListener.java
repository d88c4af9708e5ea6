package app.ui.callback;

import android.content.Intent;
import android.view.View;

import com.jalrarix.walke.base.ConfigBean;
import com.jalrarix.walke.view.activity.PersonalActivity;
import com.jalrarix.walke.view.activity.WebViewActivity;

/**
 * Opens WebViewActivity on the service terms address from ConfigBean, passed under the "url"
 * extra.
 */
public final class PersonalServiceTermClickListener implements View.OnClickListener {
   public final PersonalActivity activity;

   public PersonalServiceTermClickListener(PersonalActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      Intent intent = new Intent(this.activity, WebViewActivity.class);
      // The static field is read at click time, so a value assigned after this listener was
      // created is still picked up.
      intent.putExtra("url", ConfigBean.serviceTermUrl);
      this.activity.startActivity(intent);
   }
}
