/*
 * Posted by RaceErrorHandler; calls requestRaceInfo again with that handler's activity and the
 * params of the failed request.
 */
package app.ui.callback;

import com.jalrarix.walke.view.activity.RaceActivity;

public final class RaceRetryTask implements Runnable {
    public final RaceErrorHandler owner;

    @Override
    public final void run() {
        RaceErrorHandler handler = this.owner;
        handler.activity.requestRaceInfo(handler.params);
    }

    public RaceRetryTask(RaceErrorHandler ownerRef) {
        this.owner = ownerRef;
    }
}
