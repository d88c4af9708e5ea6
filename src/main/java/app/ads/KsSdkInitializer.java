/*
 * Initializes the KS ad SDK with a fixed app id and name, with notifications shown and debug mode
 * off.
 */
package app.ads;

public final class KsSdkInitializer {

    public static void init(android.content.Context context) {
        com.kwad.sdk.api.SdkConfig config = new com.kwad.sdk.api.SdkConfig.Builder().appId("YOUR_KS_APP_ID").appName("\u8d70\u8def\u8d5a\u94b1\u4e50").showNotification(true).debug(false).build();
        com.kwad.sdk.api.KsAdSDK.init(context, config);
    }
}
