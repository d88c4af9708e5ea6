package app.ui.callback;

import android.view.View;

import app.config.DateHelper;
import app.stepdb.StepRecordDatabase;
import app.step.model.StepEntity;
import ad.sdk.adapter.UserInfoCache;
import app.api.UrlGoldRequest;
import app.ads.AesCipher;
import com.jalrarix.walke.model.bean.UserBean;
import com.jalrarix.walke.view.activity.RaceActivity;

import java.util.HashMap;

/**
 * Claims the race reward for yesterday's step record, the one RaceActivity decides the button
 * from, and the selected target step count.
 */
public final class RaceReceiveClickListener implements View.OnClickListener {
    public final RaceActivity activity;

    @Override
    public final void onClick(View it) {
        long currentTime = System.currentTimeMillis();
        // Ignore clicks that come within two seconds of the previous one
        if (currentTime - this.activity.getStartTime() < 2000) {
            // Ignored clicks also move the start time, so steady rapid tapping is never accepted.
            this.activity.setStartTime(currentTime);
            return;
        }
        this.activity.setStartTime(currentTime);
        // Yesterday's record may be missing; steps is then null and still passed on.
        StepEntity queryByDate = new StepRecordDatabase(this.activity).findByDate(DateHelper.INSTANCE.yesterdayDate());
        HashMap<String, String> hashMap = new HashMap<>();
        String steps = queryByDate != null ? queryByDate.getSteps() : null;
        UserBean userBean = UserInfoCache.INSTANCE.getUserBean();
        // Without a cached user the click ends in an exception and no request is sent.
        if (userBean == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        // Steps are encrypted with the cached user's stepSalt before sending.
        hashMap.put("stepData",AesCipher.encrypt(steps,userBean.stepSalt));
        hashMap.put("targetStepNumber", String.valueOf(this.activity.getCurrentStep()));
        UrlGoldRequest.INSTANCE.fetchGoldByUrl("/competition/receivePoint", hashMap).subscribe(new RaceGoldCallback(this), ErrorIgnoreConsumer.INSTANCE);
    }

    public RaceReceiveClickListener(RaceActivity activity) {
        this.activity = activity;
    }
}
