package app.ui.callback;

import android.view.View;

import com.jalrarix.walke.view.activity.PersonalActivity;

/**
 * Closes the personal screen when its back view is clicked, returning to whichever activity lies
 * below it.
 */
public final class PersonalBackClickListener implements View.OnClickListener {
   public final PersonalActivity activity;

   public PersonalBackClickListener(PersonalActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.finish();
   }
}
