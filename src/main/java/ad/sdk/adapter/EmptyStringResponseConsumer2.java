package ad.sdk.adapter;

import com.jalrarix.walke.base.BaseDataBean;

/**
 * Discards the response; share INSTANCE wherever no handling is needed.
 */
public final class EmptyStringResponseConsumer2<T> implements rx.functions.Action1<BaseDataBean<String>> {
    public static final EmptyStringResponseConsumer2 INSTANCE = new EmptyStringResponseConsumer2();

    @Override
    public final void call(BaseDataBean<String> it) {
    }
}
