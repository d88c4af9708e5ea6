/*
 * Error handler that discards every Throwable. The single shared INSTANCE is reused for all
 * subscriptions.
 */
package app.ui.callback;

/**
 * 错误忽略消费者
 */
public final class ErrorIgnoreConsumer implements rx.functions.Action1<Throwable> {

    public static final ErrorIgnoreConsumer INSTANCE = new ErrorIgnoreConsumer();

    @Override
    public final void call(Throwable it) {
    }
}
