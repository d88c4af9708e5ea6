// Stand-in for the Fox (Tuia) ad SDK (com.mediamain.android), which no registry serves: init only
// records that it was called.
package com.mediamain.android.view.base;

import android.app.Application;

public final class FoxSDK {
    /** Set by init; the stand-in does nothing else there. */
    public static boolean initCalled;

    private FoxSDK() {
    }

    public static void init(Application application) {
        initCalled = true;
    }
}
