/*
 * Sets the app-wide version and channel, then starts the ad, crash-reporting and content SDKs in a
 * fixed order. The channel must be in AppInfo before the express and interstitial loaders are
 * first touched, because their static blocks look it up.
 */
package app.ads;

import org.jetbrains.annotations.NotNull;

public final class SdkInitializer {

    public final String getChannel(android.content.Context context) {
        // When the package carries no channel, "000" is used.
        String channel = com.meituan.android.walle.WalleChannelReader.getChannel(context);
        if (channel == null) {
            channel = "000";
        }
        return channel;
    }

    public final void init(@NotNull android.content.Context context) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
        com.jalrarix.walke.model.bean.AppInfo.version = DeviceInfo.getVersionName(context);
        // An empty channel becomes "001", while a null one has already become "000" in getChannel.
        // getChannel is read twice here.
        com.jalrarix.walke.model.bean.AppInfo.channel = (getChannel(context).length() == 0) ? "001" : getChannel(context);
        com.qq.e.comm.managers.GDTADManager gdtManager = com.qq.e.comm.managers.GDTADManager.getInstance();
        // Several SDKs here get MyApplication.appContext rather than the passed context, so that
        // field must be set before init runs.
        gdtManager.initWith(com.jalrarix.walke.MyApplication.appContext, "YOUR_GDT_APP_ID");
        TimerScheduler.instance.start();
        com.tencent.bugly.crashreport.CrashReport.UserStrategy buglyStrategy = new com.tencent.bugly.crashreport.CrashReport.UserStrategy(com.jalrarix.walke.MyApplication.appContext);
        // Bugly gets the same channel, which is why it is set up only after AppInfo.channel is
        // filled.
        buglyStrategy.setAppChannel(com.jalrarix.walke.model.bean.AppInfo.channel);
        com.tencent.bugly.Bugly.init(com.jalrarix.walke.MyApplication.appContext, "YOUR_BUGLY_APP_ID", false, buglyStrategy);
        AdSdkInitializer.ensureInit(com.jalrarix.walke.MyApplication.appContext);
        ad.sdk.adapter.WNAdHelper.init(context);
        KsSdkInitializer.init(context);
        com.iBookStar.views.YmConfig.initNovel(context, "YOUR_NOVEL_APP_ID");
    }

    public static final SdkInitializer instance;

    static {
        instance = new SdkInitializer();
    }
}
