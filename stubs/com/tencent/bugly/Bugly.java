// Stand-in for the Bugly crash-report SDK (com.tencent.bugly): a crash-report service is not rebuilt
// here, and the real SDK would upload to its vendor's servers. Initialisation is accepted and does nothing.
package com.tencent.bugly;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;

public class Bugly {

    /**
     * No crash handler is installed, unlike the SDK.
     */
    public static void init(Context context, String appId, boolean debug, CrashReport.UserStrategy strategy) {
    }
}
