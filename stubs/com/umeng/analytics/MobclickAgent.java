// Stand-in for the Umeng analytics SDK (com.umeng.analytics): an analytics service is not rebuilt
// here, and the real SDK would report to its vendor's servers, which this machine must not reach.
// Events are accepted and dropped.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }
}
