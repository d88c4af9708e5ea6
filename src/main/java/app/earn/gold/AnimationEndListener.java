/*
 * Animator listener that, once an animation finishes, stores the fragment's selected index as its
 * current position and then notifies the fragment's luck callback, if one is set.
 */
package app.earn.gold;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AnimationEndListener extends AnimatorListenerAdapter {
   public final LuckyFragment fragment;

   public AnimationEndListener(LuckyFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onAnimationEnd(@NotNull Animator animation) {
      Intrinsics.checkParameterIsNotNull(animation, "animation");
      // The position is stored before the callback fires, so it is already updated when
      // onLuckEvent runs.
      LuckyFragment.setCurrentPosition(this.fragment, LuckyFragment.getSelectedIndex(this.fragment));
      if(LuckyFragment.getCallback(this.fragment) != null) {
         LuckyFragment.LuckCallback luckCallback = LuckyFragment.getCallback(this.fragment);
         // The callback is read a second time; this throws only if it became null after the check
         // above.
         if(luckCallback == null) {
            Intrinsics.throwNpe();
         }

         luckCallback.onLuckEvent();
      }
   }
}
