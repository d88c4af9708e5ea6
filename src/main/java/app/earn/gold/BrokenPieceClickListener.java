/*
 * Shared stateless click handler that only shows a fixed toast; the single INSTANCE serves every
 * view it is set on.
 */
package app.earn.gold;

import android.view.View;

import app.ads.ToastHelper;

public final class BrokenPieceClickListener implements View.OnClickListener {
    public static final BrokenPieceClickListener INSTANCE = new BrokenPieceClickListener();

    @Override
    public final void onClick(View view) {
        ToastHelper.instance.showToast("碎片不足");
    }
}
