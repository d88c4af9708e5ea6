/*
 * Shared singleton Runnable whose run does nothing.
 */
package app.earn.gold;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable instance = new NoOpRunnable();

    @Override
    public final void run() {
    }
}
