/*
 * Click handler for the bind-mobile newbie task in EarnGoldFragment. It uses a 500 ms debounce on
 * the fragment's shared last-refresh time. An incomplete task (isComplete == 0) opens the phone
 * login screen. Any other state claims the bind-mobile reward through requestEarnData.
 */
package app.earn.gold;

import kotlin.jvm.internal.Ref;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalrarix.walke.model.bean.EarnGoldBean;
import com.jalrarix.walke.view.activity.PhoneLoginActicity;

import java.util.HashMap;


public final class BindMobileClickListener implements View.OnClickListener {

    public final EarnGoldFragment fragment;
    public final EarnGoldBean.NewbieTaskList task;
    public final Ref.ObjectRef viewRef;
    public final Ref.ObjectRef countRef;

    public BindMobileClickListener(EarnGoldFragment fragment, EarnGoldBean.NewbieTaskList task, Ref.ObjectRef viewRef, Ref.ObjectRef countRef) {
        this.fragment = fragment;
        this.task = task;
        this.viewRef = viewRef;
        this.countRef = countRef;
    }

    @Override
    public final void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // Clicks within 500 ms of the previous one only update the timestamp
        if (currentTime - EarnGoldFragment.getLastRefreshTime(fragment) < 500L) {
            EarnGoldFragment.setLastRefreshTime(fragment, currentTime);
        } else {
            EarnGoldFragment.setLastRefreshTime(fragment, currentTime);
            // Any nonzero value takes the claim branch, including the -1 that the reward callbacks
            // write after a claim.
            if (this.task.isComplete == 0) {
                Context context = fragment.getContext();
                Intent intent = new Intent(context, PhoneLoginActicity.class);
                // The receiving activity reads the extra "from"; the value 1 is passed as is.
                intent.putExtra("from", 1);
                fragment.startActivity(intent);
            } else {
                String path = "/point/receiveBindMobilePoint";
                HashMap params = new HashMap();
                EarnGoldFragment.GoldResultCallback callback = new BindMobileRewardCallback(this);
                // The claim sends an empty parameter map. BindMobileRewardCallback gets this
                // listener, including viewRef and countRef.
                EarnGoldFragment.requestEarnData(fragment, path, params, callback);
            }
        }
    }
}
