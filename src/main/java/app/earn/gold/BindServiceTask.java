/*
 * Polls a bound service by messaging it through the MainFragment that owns the connection. Each
 * run wraps the service binder in a new Messenger and stores it on that fragment. It then sends a
 * message with what 0 whose replyTo is the fragment's handler messenger, so the service can answer
 * back. DoubleServiceConnection schedules this every 500 ms.
 */
package app.earn.gold;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import kotlin.jvm.internal.Intrinsics;

import java.util.TimerTask;

// 连接服务后定时向服务发送消息
public final class BindServiceTask extends TimerTask {
    public final DoubleServiceConnection owner;
    public final IBinder binder;

    public BindServiceTask(DoubleServiceConnection owner, IBinder binder) {
        this.owner = owner;
        this.binder = binder;
    }

    @Override
    public void run() {
        try {
            MainFragment.setRemoteMessenger(this.owner.owner, new Messenger(this.binder));
            Message msg = Message.obtain(null, 0);
            msg.replyTo = MainFragment.getHandlerMessenger(this.owner.owner);
            Messenger remoteMessenger = MainFragment.getRemoteMessenger(this.owner.owner);
            if (remoteMessenger != null) {
                remoteMessenger.send(msg);
            } else {
                Intrinsics.throwNpe();
            }

        } catch (RemoteException e) {
            // A failed send is only printed, so the timer keeps the task scheduled and the next
            // run tries again.
            e.printStackTrace();
        }
    }
}
