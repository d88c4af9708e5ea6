// Stand-in for the Wannuosili ad SDK (com.wannuosili.sdk), which no registry serves: init only
// records that it was called.
package com.wannuosili.sdk;

public final class WNAdSdk {
    /** Set by initialize; the stand-in does nothing else there. */
    public static boolean initCalled;

    private static final WNAdManager adManager = new WNAdManager();

    private WNAdSdk() {
    }

    public static void initialize(WNAdConfig config) {
        initCalled = true;
    }

    public static WNAdManager getAdManager() {
        return adManager;
    }
}
