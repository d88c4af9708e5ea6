/*
 * Handles a tap on the newbie invite-code task in EarnGoldFragment. After a 500 ms debounce, it
 * requires the cached user to have bindMobile or bindWechat set to 1, and otherwise offers a login
 * prompt. An incomplete task then opens a full-screen dialog for entering the code. Any other
 * state claims the reward through the receiveBindParentPoint request, and NewbieTaskCallback
 * applies the result to the shared view and count refs.
 */
package app.earn.gold;

import kotlin.jvm.internal.Ref;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ad.sdk.adapter.UserInfoCache;
import app.ads.DialogHelper;
import com.jallenia.walker.R;
import com.jalrarix.walke.model.bean.EarnGoldBean;
import com.jalrarix.walke.model.bean.UserBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class InviteCodeClickListener
implements View.OnClickListener {
    public final EarnGoldFragment fragment;
    public final EarnGoldBean.NewbieTaskList newbieTask;
    public final Ref.ObjectRef viewRef;
    public final Ref.ObjectRef countRef;

    public InviteCodeClickListener(EarnGoldFragment fragment, EarnGoldBean.NewbieTaskList newbieTask, Ref.ObjectRef viewRef, Ref.ObjectRef countRef) {
        this.fragment = fragment;
        this.newbieTask = newbieTask;
        this.viewRef = viewRef;
        this.countRef = countRef;
    }

    @Override
    public final void onClick(View view) {
        long now = System.currentTimeMillis();
        // Taps within 500 ms of the previous one are ignored
        if (now - EarnGoldFragment.getLastRefreshTime(this.fragment) < 500) {
            // The timestamp is refreshed even on an ignored tap, so repeated taps keep being
            // dropped until a 500 ms gap; for example, taps at 0, 400 and 800 ms accept only the
            // first.
            EarnGoldFragment.setLastRefreshTime(this.fragment, now);
            return;
        }
        EarnGoldFragment.setLastRefreshTime(this.fragment, now);
        // A missing cached user throws NullPointerException here instead of showing the login
        // prompt.
        UserBean userBean = UserInfoCache.INSTANCE.getUserBean();
        if (userBean == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The login prompt appears only when neither bindMobile nor bindWechat is 1; the user is
        // read from the cache again for the second check.
        if (userBean.bindMobile != 1) {
            UserBean currentUser = UserInfoCache.INSTANCE.getUserBean();
            if (currentUser == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            if (currentUser.bindWechat != 1) {
                DialogHelper.showDialog(this.fragment.getActivity(), "\u6e29\u99a8\u63d0\u793a", "\u60a8\u8fd8\u6ca1\u6709\u767b\u5f55\u54e6", "\u53d6\u6d88", "\u53bb\u767b\u5f55", NoOpClickListener.instance, new ChooseLoginClickListener(this));
                return;
            }
        }
        // isComplete 0 opens the code-entry dialog; every other value sends the claim request.
        if (this.newbieTask.isComplete == 0) {
            Context context = this.fragment.getContext();
            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Dialog dialog = new Dialog(context, R.style.NewADDialogStyle);
            View dialogView = LayoutInflater.from(this.fragment.getContext()).inflate(R.layout.dialog_write_invite_code, null);
            // The EditText is held in a Ref so InviteDialogCallback can read the entered code when
            // submit is tapped.
            Ref.ObjectRef codeRef = new Ref.ObjectRef();
            codeRef.element = (EditText)dialogView.findViewById(R.id.et_code);
            RelativeLayout submitLayout = (RelativeLayout)dialogView.findViewById(R.id.rl_submit);
            ImageView closeView = (ImageView)dialogView.findViewById(com.iBookStar.R.id.iv_close);
            submitLayout.setOnClickListener(new InviteDialogCallback(this, codeRef, dialog));
            closeView.setOnClickListener(new DismissClickListener(dialog));
            dialog.setContentView(dialogView);
            dialog.setOnShowListener(new FullScreenShowListener(dialog));
            // Taps outside the dialog do not close it; the close icon is wired to dismiss it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } else {
            // Sends an empty parameter map; on success NewbieTaskCallback marks the task and
            // updates the completed count.
            EarnGoldFragment.requestEarnData(this.fragment, "/point/receiveBindParentPoint", new HashMap(), new NewbieTaskCallback(this));
        }
    }
}
