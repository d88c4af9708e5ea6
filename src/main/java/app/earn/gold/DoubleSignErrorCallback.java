package app.earn.gold;

import k.c.b_2;

/**
 * On failure, marks double-sign as done and redraws the sign views.
 */
public final class DoubleSignErrorCallback<T> implements b_2<Throwable> {
    public final DoubleSignAdListener listener;

    @Override
    public final void a(Throwable th) {
        EarnGoldFragment.setDoubleSigned(listener.owner, true);
        EarnGoldFragment.refreshSignViewsFrom(listener.owner);
    }

    public DoubleSignErrorCallback(DoubleSignAdListener doubleSignAdListener) {
        listener = doubleSignAdListener;
    }
}
