// Stand-in for the GDT ad SDK (com.qq.e): a loaded feed ad's view, which the app adds to its
// container; it shows a plain "AD" text. render() answers the ad's listener on the main looper:
// rendered, then shown.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        TextView text = new TextView(context);
        text.setText("AD");
        text.setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(0xF2, 0xF2, 0xF2));
        addView(text);
    }

    /**
     * Always succeeds, while the SDK can report onRenderFail; clicks are never reported here.
     */
    public void render() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onRenderSuccess(NativeExpressADView.this);
                listener.onADExposure(NativeExpressADView.this);
            }
        });
    }
}
