/*
 * Swallows draw-request errors. LuckDrawClickListener passes its single instance, so a failed draw
 * leaves counters and button as they were.
 */
package app.earn.gold;

import rx.functions.Action1;

public final class LuckErrorIgnoreConsumer implements Action1<Throwable> {

    public static final LuckErrorIgnoreConsumer instance = new LuckErrorIgnoreConsumer();

    LuckErrorIgnoreConsumer() {
    }

    @Override
    public final void call(Throwable it) {
    }
}
