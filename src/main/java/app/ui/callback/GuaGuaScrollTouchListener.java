/*
 * Keeps the enclosing ScrollView from taking over gestures that start on the touched view, and
 * gives the activity's GuaView focus on each touch. It returns false, so the event still reaches
 * the view's own handling.
 */
package app.ui.callback;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.jalrarix.walke.view.activity.GuaGuaActivity;

public final class GuaGuaScrollTouchListener implements View.OnTouchListener {
   public final GuaGuaActivity activity;

   public GuaGuaScrollTouchListener(GuaGuaActivity activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      // DOWN, UP and MOVE each ask the scroll view not to intercept.
      switch(event.getAction()) {
      case MotionEvent.ACTION_DOWN:
         ScrollView scrollView = this.activity.getScrollView();
         // Set again on DOWN because a parent ViewGroup clears this request at the start of each
         // new gesture.
         scrollView.requestDisallowInterceptTouchEvent(true);
         break;
      case MotionEvent.ACTION_UP:
         scrollView = this.activity.getScrollView();
         scrollView.requestDisallowInterceptTouchEvent(true);
         break;
      // Other actions, such as CANCEL, leave the request as it is.
      case MotionEvent.ACTION_MOVE:
         scrollView = this.activity.getScrollView();
         scrollView.requestDisallowInterceptTouchEvent(true);
      }

      // Focus is granted in three steps because requestFocus only succeeds in touch mode after the
      // view is made focusable in touch mode.
      if(this.activity.getGuaView() != null) {
         View guaView = this.activity.getGuaView();
         if(guaView != null) {
            guaView.setFocusable(true);
         }

         guaView = this.activity.getGuaView();
         if(guaView != null) {
            guaView.setFocusableInTouchMode(true);
         }

         guaView = this.activity.getGuaView();
         if(guaView != null) {
            guaView.requestFocus();
         }
      }

      // Not consuming the event lets the GuaView's own touch handling run afterward.
      return false;
   }
}
