/*
 * Singleton that returns the display width or height in pixels from a context's resources'
 * DisplayMetrics. Kotlin Intrinsics checks make a null context, resources or metrics fail with an
 * exception naming that expression.
 */
package app.ads;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenMetrics {
    /**
     * The class keeps no state; this shared instance only gives access to the two methods.
     */
    public static final ScreenMetrics instance = new ScreenMetrics();

    public final int getScreenWidth(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Resources resources = context.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Intrinsics.checkExpressionValueIsNotNull(displayMetrics, "context.resources.displayMetrics");
        return displayMetrics.widthPixels;
    }

    public final int getScreenHeight(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Resources resources = context.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Intrinsics.checkExpressionValueIsNotNull(displayMetrics, "context.resources.displayMetrics");
        return displayMetrics.heightPixels;
    }
}
