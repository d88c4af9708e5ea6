/*
 * Ignores errors from the SMS code request, so a failed send shows nothing to the user.
 */
package app.ui.callback;

import rx.functions.Action1;

public final class SilentSmsErrorConsumer implements Action1<Throwable> {
    public static final SilentSmsErrorConsumer INSTANCE = new SilentSmsErrorConsumer();

    @Override
    public final void call(Throwable error) {
    }
}
