/*
 * An Action1 usable as an RxJava onError handler that discards every Throwable it receives.
 */
package app.api;

import rx.functions.Action1;

public final class IgnoreErrorAction implements Action1<Throwable> {

    public static final IgnoreErrorAction INSTANCE = new IgnoreErrorAction();

    @Override
    public final void call(Throwable th) {
    }
}
