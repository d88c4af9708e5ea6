/*
 * RxJava error callback for the sign-in request that swallows every Throwable.
 */
package app.earn.gold;

import rx.functions.Action1;

/**
 * Ignores the error, so a failed request shows nothing to the user.
 */
public final class SignInErrorConsumer implements Action1<Throwable> {
    public static final SignInErrorConsumer INSTANCE = new SignInErrorConsumer();

    @Override
    public final void call(Throwable th) {
    }
}
