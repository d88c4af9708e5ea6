// Stand-in for the GDT ad SDK (com.qq.e), which no registry serves: init only records that it was
// called.
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTADManager {
    private static final GDTADManager instance = new GDTADManager();

    /** Set by initWith; the stand-in does nothing else there. */
    public static boolean initCalled;

    private GDTADManager() {
    }

    public static GDTADManager getInstance() {
        return instance;
    }

    /**
     * The SDK starts up with appId here; this stub uses neither argument.
     */
    public void initWith(Context context, String appId) {
        initCalled = true;
    }
}
