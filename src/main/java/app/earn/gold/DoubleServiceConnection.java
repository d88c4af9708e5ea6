/*
 * Starts the MainFragment's service poll once the service connects. Any poll timer left from an
 * earlier connection is cancelled. A new BindServiceTask for the service binder and a new Timer
 * are then stored on the fragment, and the task is scheduled from that stored state.
 * onServiceDisconnected leaves the poll timer as it is.
 */
package app.earn.gold;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import kotlin.jvm.internal.Intrinsics;

import java.util.Timer;

import org.jetbrains.annotations.NotNull;

// 服务连接成功后启动定时轮询
public final class DoubleServiceConnection implements ServiceConnection {
    public final MainFragment owner;

    public DoubleServiceConnection(MainFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onServiceConnected(@NotNull ComponentName name, @NotNull IBinder service) {
        // A reconnect replaces the poll of the earlier connection, which stops first.
        Timer earlierTimer = MainFragment.getPollTimer(this.owner);
        if (earlierTimer != null) {
            earlierTimer.cancel();
        }
        // 创建定时轮询任务
        MainFragment.setPollTimerTask(this.owner, new BindServiceTask(this, service));
        MainFragment.setPollTimer(this.owner, new Timer());

        Timer pollTimer = MainFragment.getPollTimer(this.owner);
        if (pollTimer != null) {
            // A delay of 0 sends the first message at once, and a period of 500 ms repeats it
            // twice a second. The task is read back from the fragment, so what runs is the one
            // just stored.
            pollTimer.schedule(MainFragment.getPollTimerTask(this.owner), 0, 500);
        } else {
            Intrinsics.throwNpe();
        }
    }

    @Override
    public void onServiceDisconnected(@NotNull ComponentName name) {
    }
}
