// Stand-in for the APK channel reader library (not served by any registry): the app's APK here has
// no channel written into it, so the reader finds none and SdkInitializer's own fallback runs.
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {
    private WalleChannelReader() {
    }

    /** The channel written into the installed APK, or null when it carries none. */
    public static String getChannel(Context context) {
        // Walle reads the channel from the APK signing block; this stub ignores the context and
        // always returns null.
        return null;
    }
}
