/*
 * Sends SplashActivity on through goToMain when run, the same call the splash ad listeners make on
 * skip.
 */
package app.ui.callback;

import com.jalrarix.walke.view.activity.SplashActivity;

/**
 * SplashActivity的下一步跳转任务
 * 跳转主界面
 */
public final class SplashNextTask implements Runnable {
    public final SplashActivity activity;

    @Override
    public final void run() {
        this.activity.goToMain();
    }

    public SplashNextTask(SplashActivity activity) {
        this.activity = activity;
    }
}
