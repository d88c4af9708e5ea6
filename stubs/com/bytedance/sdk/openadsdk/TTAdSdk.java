// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves: init only
// records that it was called; the manager hands out loaders that answer with a plain stand-in ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    /** Set by init; the stand-in does nothing else there. */
    public static boolean initCalled;

    private static final TTAdManager adManager = new TTAdManager();

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config) {
        initCalled = true;
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
