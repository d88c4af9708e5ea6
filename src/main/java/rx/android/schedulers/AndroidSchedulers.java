/*
 * Supplies one shared main-thread Scheduler, picked once when INSTANCE is built, and creates a
 * LooperScheduler for any other Looper.
 */
package rx.android.schedulers;

import android.os.Looper;

import rx.android.plugins.RxAndroidPlugins;
import rx.Scheduler;

/**
 * 为Android提供调度器：主线程调度器，以及在给定{@link Looper}上调度工作的调度器。
 */
public final class AndroidSchedulers {
    public static final AndroidSchedulers INSTANCE = new AndroidSchedulers();

    public final Scheduler mainThreadScheduler;

    /**
     * The hook is read only here, so a hook scheduler registered after INSTANCE exists does not
     * change what mainThread() returns.
     */
    public AndroidSchedulers() {
        // 插件钩子提供了主线程调度器时优先使用它
        Scheduler scheduler = RxAndroidPlugins.getInstance().getSchedulersHook().getMainThreadScheduler();
        if (scheduler != null) {
            mainThreadScheduler = scheduler;
        } else {
            mainThreadScheduler = new LooperScheduler(Looper.getMainLooper());
        }
    }

    /**
     * 返回在给定{@link Looper}上调度工作的新调度器。
     */
    public static Scheduler from(Looper looper) {
        if (looper == null) throw new NullPointerException("looper == null");
        // Each call returns a new scheduler rather than a cached one.
        return new LooperScheduler(looper);
    }

    /**
     * 返回全局共享的主线程调度器。
     */
    public static Scheduler mainThread() {
        return INSTANCE.mainThreadScheduler;
    }
}
