// Stand-in for the MSA device-id (OAID) SDK (com.bun.miitmdid), which no registry serves: there is
// no device-id service here, so it answers the listener on the main looper with "not supported"
// and no id supplier, which the app's listener takes as "send nothing".
package com.bun.miitmdid.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public final class MdidSdkHelper {
    private MdidSdkHelper() {
    }

    /** Returns 0: the request was taken and the listener will be answered. */
    public static int InitSdk(Context context, boolean isLogOn, final IIdentifierListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.OnSupport(false, null);
            }
        });
        return 0;
    }
}
