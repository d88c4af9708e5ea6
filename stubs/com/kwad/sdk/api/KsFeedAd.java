// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): a loaded feed ad. Its view, which the app adds
// to its container, is a plain "AD" text; once the app sets its listener the ad is shown, on the
// main looper.
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public final class KsFeedAd {
    KsFeedAd() {
    }

    public void setVideoPlayConfig(KsAdVideoPlayConfig config) {
    }

    public View getFeedView(Context context) {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.rgb(0xF2, 0xF2, 0xF2));
        return view;
    }

    /**
     * onAdShow fires as soon as the listener is set, shown or not; the SDK reports only an actual
     * show.
     */
    public void setAdInteractionListener(final AdInteractionListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
            }
        });
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();
    }
}
