/*
 * Adding 0.5 before the int cast rounds to the nearest value for positive inputs. For example, 18
 * dp at density 2.75 is 49.5 + 0.5 = 50 px.
 */
package app.ads;

import android.content.Context;

/**
 * dp and px conversion with the display density of the context, rounded to the nearest pixel or
 * dp.
 */
public final class DensityUtil {

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public static int pxToDp(Context context, int px) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }
}
