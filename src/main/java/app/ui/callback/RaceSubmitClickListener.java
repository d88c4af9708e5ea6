/*
 * On click, sends the join race request for the current step tier. RaceSignUpCallback handles the
 * result and NetworkErrorConsumer handles a failure.
 */
package app.ui.callback;

import android.view.View;

import com.jalrarix.walke.view.activity.RaceActivity;

import java.util.HashMap;

import app.api.RaceRequest;

/**
 * 赛事报名按钮点击监听器
 * 防抖 500ms，构建参数 stepNumber=当前档位步数，发起报名请求
 */
public final class RaceSubmitClickListener implements View.OnClickListener {
    public final RaceActivity activity;

    public RaceSubmitClickListener(RaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // The start time is shared with the tier listeners, so a submit within 500 ms of any of
        // those clicks is dropped and resets the timer.
        if (currentTime - activity.getStartTime() < 500) {
            activity.setStartTime(currentTime);
            return;
        }
        activity.setStartTime(currentTime);
        HashMap<String, Integer> params = new HashMap<>();
        // The current tier is sent as is, for example 3000 when the 3000 label is selected.
        params.put("stepNumber", activity.getCurrentStep());
        RaceRequest.INSTANCE.joinRace(params)
                .subscribe(new RaceSignUpCallback(this), NetworkErrorConsumer.INSTANCE);
    }
}
