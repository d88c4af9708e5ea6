// Stand-in for the Wannuosili ad SDK (com.wannuosili.sdk): a loaded reward video, an app-download
// ad. Shown, it puts a plain view over the activity's content, with a download button and a close
// button, and answers on the main looper: shown, reward verified, video completed, as the SDK does
// once the video has played to its end card. The download button reports a started and a finished
// download to the download listener (nothing is downloaded); the close button removes the view and
// reports the close.
package com.wannuosili.sdk;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

public final class WNRewardVideoAd {
    private InteractionListener listener;
    private WNAdDownloadListener downloadListener;

    WNRewardVideoAd() {
    }

    public void setInteractionListener(InteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(WNAdDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public void showRewardVideoAd(final Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                final ViewGroup content = activity.findViewById(android.R.id.content);
                final LinearLayout view = new LinearLayout(activity);
                view.setGravity(Gravity.CENTER);
                view.setBackgroundColor(Color.rgb(0xF2, 0xF2, 0xF2));
                view.setClickable(true);
                Button download = new Button(activity);
                download.setText("立即下载");
                download.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (downloadListener != null) {
                            downloadListener.onDownloadStarted(1, "", "");
                            downloadListener.onDownloadFinished(1, "", "");
                        }
                    }
                });
                Button close = new Button(activity);
                close.setText("关闭");
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        content.removeView(view);
                        listener.onAdClose();
                    }
                });
                view.addView(download);
                view.addView(close);
                content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                listener.onAdShow();
                listener.onRewardVerify(true, 1, "");
                listener.onVideoComplete();
            }
        });
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onLoad(WNRewardVideoAd ad);
    }

    public interface InteractionListener {
        void onAdShow();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

        void onVideoComplete();

        void onAdClose();
    }
}
