// Stand-in for the GDT ad SDK (com.qq.e): the splash ad. fetchAndShowIn adds a plain "AD" view to the
// container and answers the app's listener on the main looper as for an ad that loaded and was shown:
// loaded, presented, exposed, then dismissed when its time is over.
package com.qq.e.ads.splash;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class SplashAD {
    private final Context context;
    private final SplashADListener listener;
    private final int fetchDelay;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.context = context;
        this.listener = listener;
        this.fetchDelay = fetchDelay;
    }

    /**
     * Nothing is fetched, and onNoAD and onADTick never come. The ad stays up for fetchDelay ms,
     * which the SDK uses as its fetch timeout instead.
     */
    public void fetchAndShowIn(final ViewGroup container) {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                TextView view = new TextView(context);
                view.setText("AD");
                view.setGravity(Gravity.CENTER);
                view.setBackgroundColor(Color.rgb(0xF2, 0xF2, 0xF2));
                container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                listener.onADLoaded(System.currentTimeMillis() + fetchDelay);
                listener.onADPresent();
                listener.onADExposure();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.onADDismissed();
                    }
                }, fetchDelay);
            }
        });
    }
}
