/*
 * When the config request fails, the error is ignored and the splash flow continues with login and
 * ads, with no config values updated.
 */
package app.ui.callback;

import com.jalrarix.walke.view.activity.SplashActivity;

/**
 * 启动页获取配置失败的回调
 */
public final class SplashErrorCallback implements rx.functions.Action1<Throwable> {
    public final SplashActivity activity;

    public SplashErrorCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Throwable it) {
        activity.loginThenStartAdFlow();
    }
}
