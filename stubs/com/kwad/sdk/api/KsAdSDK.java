// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which no registry serves: init only records that
// it was called; the load manager answers with plain stand-in ads.
package com.kwad.sdk.api;

import android.content.Context;

public final class KsAdSDK {
    /** Set by init; the stand-in does nothing else there. */
    public static boolean initCalled;

    private static final KsLoadManager loadManager = new KsLoadManager();

    private KsAdSDK() {
    }

    public static void init(Context context, SdkConfig config) {
        initCalled = true;
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }
}
