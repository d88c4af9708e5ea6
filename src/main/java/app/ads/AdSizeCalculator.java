/*
 * Thin wrapper over DensityUtil.pxToDp: 972 px at density 3 gives 972 / 3 + 0.5 = 324.5, cut to
 * 324 dp.
 */
package app.ads;

import android.content.Context;

/**
 * The width, in dp, that the feed loaders ask the ad SDK for: the pixel width left for the ad,
 * converted to dp, which is the unit the express ad size is given in.
 */
public final class AdSizeCalculator {

    public static int getAcceptedWidth(Context context, int widthPx) {
        return DensityUtil.pxToDp(context, widthPx);
    }
}
