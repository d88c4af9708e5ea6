// Stand-in for the iBookStar novel reader SDK (com.iBookStar), which no registry serves: init only
// records that it was called; there is no reader to open, so the reader calls do nothing.
package com.iBookStar.views;

import android.content.Context;

public final class YmConfig {
    /** Set by initNovel; the stand-in does nothing else there. */
    public static boolean initCalled;

    private YmConfig() {
    }

    public static void initNovel(Context context, String appId) {
        initCalled = true;
    }

    public static void setTitleBarColors(int backgroundColor, int textColor) {
    }

    public static void setOutUserId(String userId) {
    }

    public static void openReader() {
    }
}
