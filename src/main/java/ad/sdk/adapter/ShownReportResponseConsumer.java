/*
 * Rx success action for the ad shown report. Nothing reads the BaseDataBean answer, and the single
 * INSTANCE holds no state.
 */
package ad.sdk.adapter;

import com.jalrarix.walke.base.BaseDataBean;

/**
 * Discards the response; share INSTANCE wherever no handling is needed.
 */
public final class ShownReportResponseConsumer implements rx.functions.Action1<BaseDataBean<String>> {
    public static final ShownReportResponseConsumer INSTANCE = new ShownReportResponseConsumer();

    @Override
    public final void call(BaseDataBean<String> it) {
    }
}
