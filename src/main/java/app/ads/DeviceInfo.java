/*
 * Two device lookups that fall back to the empty string instead of throwing, so callers always get
 * a non-null String.
 */
package app.ads;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

/**
 * The app's version name and the phone's device id (IMEI).
 */
public final class DeviceInfo {

    /**
     * versionName from the package info, or "" when it cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName is optional in the manifest, so it can be null even when the package is
            // found.
            return versionName != null ? versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The device id from TelephonyManager, or "" without the phone-state permission or where the
     * system no longer hands it out (Android 10 and later); callers then use the OAID.
     */
    public static String getDeviceId(Context context) {
        // Context.checkSelfPermission checks the runtime grant before TelephonyManager is touched,
        // so a missing grant returns early without an exception.
        if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getSystemService can return null when there is no telephony service; that case is
            // treated like a missing id.
            String deviceId = telephonyManager != null ? telephonyManager.getDeviceId() : null;
            return deviceId != null ? deviceId : "";
        } catch (SecurityException e) {
            return "";
        }
    }
}
