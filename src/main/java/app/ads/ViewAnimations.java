/*
 * Static helpers that each build one android.view.animation tween and hand it to start(). start()
 * sets the duration, an endless repeat and the repeat mode, then runs the tween on the view. All
 * sizes are relative to the view itself, so one helper fits any view size. Scale and rotate pivot
 * on the view's centre, 0.5 of its width and height.
 */
package app.ads;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * Endless view animations for buttons, gold bubbles and light rays. Each one replaces the view's
 * current animation (view.getAnimation() is then non-null); hideSuspension stops it.
 */
public final class ViewAnimations {

    /** Light rays: a full turn every 4 s. */
    public static void rotate(View view) {
        RotateAnimation animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Linear interpolation keeps the speed constant, so each restart from 360 back to 0 shows
        // no visible pause.
        animation.setInterpolator(new LinearInterpolator());
        start(view, animation, 4000L, Animation.RESTART);
    }

    /** Button pulse: grows to 110 % and back. */
    public static void pulse(View view) {
        // With REVERSE, one pass grows the view over 600 ms and the next shrinks it, so a full
        // pulse takes 1200 ms.
        start(view, scale(1.1f), 600L, Animation.REVERSE);
    }

    /** A slower pulse to 108 %. */
    public static void pulseAgain(View view) {
        start(view, scale(1.08f), 800L, Animation.REVERSE);
    }

    /** Button breathing: shrinks to 90 % and back. */
    public static void breathe(View view) {
        start(view, scale(0.9f), 1000L, Animation.REVERSE);
    }

    /** Gold bubble floating up and down by a tenth of its height. */
    public static void floatSmall(View view) {
        start(view, upDown(-0.1f), 1200L, Animation.REVERSE);
    }

    /** The same float by a fifth of its height. */
    public static void floatLarge(View view) {
        start(view, upDown(-0.2f), 1200L, Animation.REVERSE);
    }

    /** A quick hop by a quarter of its height. */
    public static void bounce(View view) {
        start(view, upDown(-0.25f), 500L, Animation.REVERSE);
    }

    /** Shaking left and right by 10 degrees around its centre. */
    public static void shake(View view) {
        // Swings from -10 to 10 degrees and back every 300 ms. The first frame jumps from upright
        // to -10, because the tween begins at its from value.
        start(view, new RotateAnimation(-10f, 10f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f), 150L, Animation.REVERSE);
    }

    /** Stops whatever animation the view runs. */
    public static void hideSuspension(View view) {
        view.clearAnimation();
    }

    private static ScaleAnimation scale(float to) {
        // Both axes use the same factor around the centre, so 0.9 shrinks width and height by 10 %
        // each.
        return new ScaleAnimation(1f, to, 1f, to, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    }

    private static TranslateAnimation upDown(float toYDelta) {
        // Only the Y end is non-zero, and negative, so the view moves up by that fraction of its
        // own height; -0.2 on a 100 px view moves it 20 px. Tweens change only the drawing, not
        // the layout or the touch area.
        return new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, toYDelta);
    }

    private static void start(View view, Animation animation, long durationMs, int repeatMode) {
        animation.setDuration(durationMs);
        // INFINITE means the tween never ends by itself; only clearAnimation or another
        // startAnimation stops it.
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(repeatMode);
        // startAnimation replaces any tween already on the view, so two helpers called in a row
        // leave only the second one running.
        view.startAnimation(animation);
    }
}
