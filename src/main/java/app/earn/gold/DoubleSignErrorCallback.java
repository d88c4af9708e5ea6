/*
 * On a failed double-sign request it still marks the fragment as double-signed and then redraws
 * the sign views from that state.
 */
package app.earn.gold;

import rx.functions.Action1;

public final class DoubleSignErrorCallback implements Action1<Throwable> {
    public final DoubleSignAdListener listener;

    @Override
    public final void call(Throwable th) {
        EarnGoldFragment.setDoubleSigned(listener.owner, true);
        EarnGoldFragment.refreshSignViewsFrom(listener.owner);
    }

    public DoubleSignErrorCallback(DoubleSignAdListener doubleSignAdListener) {
        listener = doubleSignAdListener;
    }
}
