/*
 * Runs the profile screen, showing the user's head image, name, invite code and totals, the
 * double-gold switch and a feed ad, with state held in UserInfoCache and AdShowSwitch.
 * onCreateView inflates the layout once and reuses it, then calls bindViews, refreshUi and
 * setListeners in that order, because the later two dereference the fields that bindViews fills.
 * The totals come from a fresh point-info request, or from the cached user once dataLoaded is set.
 * Listener classes elsewhere in the package receive this fragment and read or change its flags
 * (suppressSwitchListener, adRewarded, dataLoaded) and views through the static accessors. The
 * fragment is registered with EventBus from onCreate to onDestroy, and each LoginEvent refreshes
 * the UI and fetches again.
 */
package app.earn.gold;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.jallenia.walker.R;
import com.jalrarix.walke.MyApplication;
import com.jalrarix.walke.base.BaseFragment;
import com.jalrarix.walke.model.bean.LoginEvent;
import com.jalrarix.walke.model.bean.UserBean;
import com.jalrarix.walke.view.weight.CircleImageView;

import ad.sdk.adapter.AdReporter;
import ad.sdk.adapter.AdShowSwitch;
import ad.sdk.adapter.UserInfoCache;
import app.ads.ToastHelper;
import app.api.PointInfoRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MineFragment extends BaseFragment {
    /**
     * Feed-ad slot passed with requestId to requestFeedAd in loadAd.
     */
    public String adSlotId = "2";
    /**
     * Set once per instance in the constructor from a random UUID and reused for every feed-ad
     * request this fragment makes.
     */
    public String requestId;

    /**
     * Inflated only on the first onCreateView and kept across view recreations, so bindViews can
     * run again against the same tree; it must be non-null before bindViews.
     */
    public View rootView;
    public ImageView ivSetting;

    public CircleImageView ivHead;

    public TextView tvLogin;

    public LinearLayout ll;
    public Switch switch_button;

    public LinearLayout llNotLogin;
    public LinearLayout llLogin;
    public TextView tvUserName;
    public TextView tvInviteCode;
    public TextView tv_copy;
    public TextView tv_before_total_income;
    public TextView tv_before_join_num;
    public RelativeLayout rl_fankui;
    public RelativeLayout rlDoubleGold;
    public ImageView iv_banner;
    public RelativeLayout ll_withdraw;
    /**
     * Listener classes read and set this through isSuppressSwitchListener and
     * setSuppressSwitchListener; refreshUi clears it after it has set the switch's checked state.
     */
    public boolean suppressSwitchListener;
    /**
     * Once set true through setDataLoaded, onCreateView fills the totals from the cached
     * user instead of fetching again.
     */
    public boolean dataLoaded;
    /**
     * Read and written only through the isAdRewarded and setAdRewarded accessors.
     */
    public boolean adRewarded;
    /**
     * Becomes true at the end of any loadAd call that passes both early returns; after that, later
     * calls no longer request a feed ad.
     */
    public boolean adLoaded;

    public MineFragment() {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "UUID.randomUUID().toString()");
        this.requestId = uuid;
    }

    // Accessors used by the listener classes.
    public static final boolean copyInviteCode(MineFragment fragment, String text) {
        return fragment.copyText(text);
    }

    /**
     * Throws the uninitialized-property exception if called before bindViews has set the view; the
     * null assignment after the throw is never reached.
     */
    public static final TextView getTvBeforeJoinNum(MineFragment fragment) {
        TextView textView = fragment.tv_before_join_num;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tv_before_join_num");
            textView = null;
        }
        return textView;
    }

    public static final TextView getTvBeforeTotalIncome(MineFragment fragment) {
        TextView textView = fragment.tv_before_total_income;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tv_before_total_income");
            textView = null;
        }
        return textView;
    }

    public static final boolean isAdRewarded(MineFragment fragment) {
        return fragment.adRewarded;
    }

    public static final boolean isSuppressSwitchListener(MineFragment fragment) {
        return fragment.suppressSwitchListener;
    }

    /**
     * Lets listener classes open the dialog and start the video through this fragment.
     */
    public static final void invokeShowDoubleGoldDialog(MineFragment fragment) {
        fragment.showDoubleGoldDialog();
    }

    public static final void playRewardVideo(MineFragment fragment) {
        fragment.showRewardVideo();
    }

    /**
     * Requires rootView to be set. Each lookup is checked, so a layout without one of these ids
     * throws, and a view of another type fails the cast.
     */
    public final void bindViews() {
        View viewFindViewById = this.rootView.findViewById(R.id.tv_login);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "rootView!!.findViewById(R.id.tv_login)");
        this.tvLogin = (TextView) viewFindViewById;
        View viewFindViewById2 = this.rootView.findViewById(R.id.iv_setting);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "rootView!!.findViewById(R.id.iv_setting)");
        this.ivSetting = (ImageView) viewFindViewById2;
        View viewFindViewById3 = this.rootView.findViewById(R.id.iv_head);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "rootView!!.findViewById(R.id.iv_head)");
        this.ivHead = (CircleImageView) viewFindViewById3;
        View viewFindViewById4 = this.rootView.findViewById(R.id.ll_not_login);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "rootView!!.findViewById(R.id.ll_not_login)");
        this.llNotLogin = (LinearLayout) viewFindViewById4;
        View viewFindViewById5 = this.rootView.findViewById(R.id.ll_login);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById5, "rootView!!.findViewById(R.id.ll_login)");
        this.llLogin = (LinearLayout) viewFindViewById5;
        View viewFindViewById6 = this.rootView.findViewById(R.id.tv_user_name);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById6, "rootView!!.findViewById(R.id.tv_user_name)");
        this.tvUserName = (TextView) viewFindViewById6;
        View viewFindViewById7 = this.rootView.findViewById(R.id.tv_invite_code);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById7, "rootView!!.findViewById(R.id.tv_invite_code)");
        this.tvInviteCode = (TextView) viewFindViewById7;
        View viewFindViewById8 = this.rootView.findViewById(R.id.tv_copy);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById8, "rootView!!.findViewById(R.id.tv_copy)");
        this.tv_copy = (TextView) viewFindViewById8;
        View viewFindViewById9 = this.rootView.findViewById(R.id.tv_before_total_income);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById9, "rootView!!.findViewById(\u2026d.tv_before_total_income)");
        this.tv_before_total_income = (TextView) viewFindViewById9;
        View viewFindViewById10 = this.rootView.findViewById(R.id.tv_before_join_num);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById10, "rootView!!.findViewById(R.id.tv_before_join_num)");
        this.tv_before_join_num = (TextView) viewFindViewById10;
        View viewFindViewById11 = this.rootView.findViewById(R.id.iv_banner);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById11, "rootView!!.findViewById(R.id.iv_banner)");
        this.iv_banner = (ImageView) viewFindViewById11;
        View viewFindViewById12 = this.rootView.findViewById(R.id.rl_fankui);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById12, "rootView!!.findViewById(R.id.rl_fankui)");
        this.rl_fankui = (RelativeLayout) viewFindViewById12;
        View viewFindViewById13 = this.rootView.findViewById(R.id.switch_button);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById13, "rootView!!.findViewById(R.id.switch_button)");
        this.switch_button = (Switch) viewFindViewById13;
        // The ad container comes from a different R class and is not null-checked; loadAd returns
        // early when it is null.
        setLl_ad_content((LinearLayout) this.rootView.findViewById(com.iBookStar.R.id.ll_ad_content));
        View viewFindViewById15 = this.rootView.findViewById(R.id.ll_withdraw);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById15, "rootView!!.findViewById(R.id.ll_withdraw)");
        this.ll_withdraw = (RelativeLayout) viewFindViewById15;
        View viewFindViewById16 = this.rootView.findViewById(R.id.ll);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById16, "rootView!!.findViewById(R.id.ll)");
        this.ll = (LinearLayout) viewFindViewById16;
        View viewFindViewById17 = this.rootView.findViewById(R.id.rl_double_gold);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById17, "rootView!!.findViewById(R.id.rl_double_gold)");
        this.rlDoubleGold = (RelativeLayout) viewFindViewById17;
    }

    /**
     * Sends an empty parameter map; results go to PointInfoConsumer and failures to
     * NoopErrorConsumer.
     */
    public final void fetchUserInfo() {
        // Called from onCreateView while dataLoaded is false and again on every LoginEvent, and
        // each call starts a new request.
        PointInfoRequest.INSTANCE.fetchPointInfo(new HashMap<>()).subscribe(new PointInfoConsumer(this), NoopErrorConsumer.INSTANCE);
    }

    /**
     * Brings the views in line with AdShowSwitch and the cached user, and can be called repeatedly
     * (from onCreateView, onResume and on login); it needs bindViews to have run, or the first
     * field access throws.
     */
    public final void refreshUi() {
        LinearLayout linearLayout;
        TextView textView;
        // Double-gold row and ll are VISIBLE only while ads are enabled, otherwise GONE.
        if (AdShowSwitch.INSTANCE.isAdEnabled()) {
            RelativeLayout relativeLayout = this.rlDoubleGold;
            if (relativeLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rl_double_gold");
                relativeLayout = null;
            }
            relativeLayout.setVisibility(View.VISIBLE);
            LinearLayout linearLayout2 = this.ll;
            if (linearLayout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ll");
                linearLayout = null;
            } else {
                linearLayout = linearLayout2;
            }
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            RelativeLayout relativeLayout2 = this.rlDoubleGold;
            if (relativeLayout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rl_double_gold");
                relativeLayout2 = null;
            }
            relativeLayout2.setVisibility(View.GONE);
            LinearLayout linearLayout3 = this.ll;
            if (linearLayout3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ll");
                linearLayout3 = null;
            }
            linearLayout3.setVisibility(View.GONE);
        }
        RelativeLayout relativeLayout3 = this.ll_withdraw;
        if (relativeLayout3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ll_withdraw");
            relativeLayout3 = null;
        }
        // The withdraw click listener is set here rather than in setListeners, so a new listener
        // replaces the old one on every refresh.
        relativeLayout3.setOnClickListener(new MineWithdrawClickListener(this));
        UserBean currentUser = UserInfoCache.INSTANCE.getUserBean();
        // The logged-in layout is used when there is no cached user or when its valid field is
        // anything but 0; only a cached user with valid == 0 gets the logged-out layout. For
        // example, with an empty cache the first branch runs with the default head, an empty name
        // and the invite label with nothing after it.
        if (currentUser == null || currentUser.valid != 0) {
            UserBean headUser = UserInfoCache.INSTANCE.getUserBean();
            // A null or empty head URL shows the default drawable; otherwise Glide loads the URL
            // into ivHead.
            if (TextUtils.isEmpty(headUser != null ? headUser.headimgurl : null)) {
                CircleImageView circleImageView = this.ivHead;
                if (circleImageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("iv_head");
                    circleImageView = null;
                }
                circleImageView.setImageResource(R.drawable.icon_my_default_head);
            } else {
                Context context = getContext();
                // Throws if the fragment has no context, for example when it is detached.
                Intrinsics.checkNotNull(context);
                RequestManager requestManager = Glide.with(context);
                UserBean imageUser = UserInfoCache.INSTANCE.getUserBean();
                RequestBuilder<Drawable> headRequest = requestManager.load(imageUser != null ? imageUser.headimgurl : null);
                CircleImageView circleImageView2 = this.ivHead;
                if (circleImageView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("iv_head");
                    circleImageView2 = null;
                }
                Intrinsics.checkNotNullExpressionValue(headRequest.into(circleImageView2), "Glide.with(context!!).lo\u2026headimgurl).into(iv_head)");
            }
            LinearLayout linearLayout4 = this.llLogin;
            if (linearLayout4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ll_login");
                linearLayout4 = null;
            }
            linearLayout4.setVisibility(View.VISIBLE);
            LinearLayout linearLayout5 = this.llNotLogin;
            if (linearLayout5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ll_not_login");
                linearLayout5 = null;
            }
            linearLayout5.setVisibility(View.GONE);
            TextView textView2 = this.tvUserName;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tv_user_name");
                textView2 = null;
            }
            UserBean userBean = UserInfoCache.INSTANCE.getUserBean();
            String nickname = userBean != null ? userBean.nickname : null;
            // Falls back to an empty string so the text view never receives null.
            if (nickname == null) {
                nickname = "";
            }
            textView2.setText(nickname);
            UserBean userBean2 = UserInfoCache.INSTANCE.getUserBean();
            String inviteCode = userBean2 != null ? userBean2.inviteCode : null;
            String inviteCodeText = inviteCode != null ? inviteCode : "";
            // The label prefix is followed by the code, or by nothing when the cached user or its
            // code is null; a code of AB12 shows as the prefix then AB12.
            StringBuilder sb = new StringBuilder();
            sb.append("邀请码：");
            TextView textView3 = this.tvInviteCode;
            if (textView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tv_invite_code");
                textView = null;
            } else {
                textView = textView3;
            }
            sb.append(inviteCodeText);
            textView.setText(sb.toString());
        } else {
            CircleImageView circleImageView3 = this.ivHead;
            if (circleImageView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("iv_head");
                circleImageView3 = null;
            }
            circleImageView3.setImageResource(R.drawable.icon_my_default_head);
            LinearLayout linearLayout6 = this.llLogin;
            if (linearLayout6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ll_login");
                linearLayout6 = null;
            }
            linearLayout6.setVisibility(View.GONE);
            LinearLayout linearLayout7 = this.llNotLogin;
            if (linearLayout7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ll_not_login");
                linearLayout7 = null;
            }
            linearLayout7.setVisibility(View.VISIBLE);
        }
        CircleImageView circleImageView4 = this.ivHead;
        if (circleImageView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iv_head");
            circleImageView4 = null;
        }
        // Set after both branches, so the head is clickable whether or not a user is logged in.
        circleImageView4.setOnClickListener(new UserCenterClickListener(this));
        Switch switchButton = this.switch_button;
        if (switchButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("switch_button");
            switchButton = null;
        }
        UserBean userBean3 = UserInfoCache.INSTANCE.getUserBean();
        // Checked only when startDoublePoint equals 1; a null user or any other value leaves the
        // switch off.
        switchButton.setChecked(userBean3 != null && userBean3.startDoublePoint == 1);
        // Cleared after setChecked, so any listener firing from the line above still sees the flag
        // as it was before this call.
        this.suppressSwitchListener = false;
    }

    /**
     * Attaches the click, touch and checked-change listeners, each built with this fragment; must
     * run after bindViews. onCreateView calls it once per view creation.
     */
    public final void setListeners() {
        TextView textView = this.tvLogin;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tv_login");
            textView = null;
        }
        textView.setOnClickListener(new LoginActivityClickListener(this));
        Switch switchButton = this.switch_button;
        if (switchButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("switch_button");
            switchButton = null;
        }
        // The switch has both a touch listener and a checked-change listener, and both receive
        // this fragment.
        switchButton.setOnTouchListener(new TouchFlagListener(this));
        Switch switchButton2 = this.switch_button;
        if (switchButton2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("switch_button");
            switchButton2 = null;
        }
        switchButton2.setOnCheckedChangeListener(new DoublePointSwitchListener(this));
        ImageView imageView = this.ivSetting;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iv_setting");
            imageView = null;
        }
        imageView.setOnClickListener(new OpenSettingsClickListener(this));
        TextView textView3 = this.tv_copy;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tv_copy");
            textView3 = null;
        }
        textView3.setOnClickListener(new CopyInviteCodeListener(this));
        LinearLayout linearLayout = this.llNotLogin;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ll_not_login");
            linearLayout = null;
        }
        linearLayout.setOnClickListener(new LoginLaunchClickListener(this));
        LinearLayout linearLayout2 = this.llLogin;
        if (linearLayout2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ll_login");
            linearLayout2 = null;
        }
        linearLayout2.setOnClickListener(new PersonalClickListener(this));
        RelativeLayout relativeLayout = this.rl_fankui;
        if (relativeLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rl_fankui");
            relativeLayout = null;
        }
        relativeLayout.setOnClickListener(new FeedBackClickListener(this));
        ImageView imageView2 = this.iv_banner;
        if (imageView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iv_banner");
            imageView2 = null;
        }
        imageView2.setOnClickListener(new ShareClickListener(this));
    }

    /**
     * Builds a dialog from dialog_double_gold with the two-button row shown and the single
     * tv_now_open button hidden. Each of the three clickable views gets a listener holding the
     * dialog, and the close and continue listeners also hold this fragment.
     */
    public final void showDoubleGoldDialog() {
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        Dialog dialog = new Dialog(context, R.style.NewADDialogStyle);
        Context context2 = getContext();
        Intrinsics.checkNotNull(context2);
        View dialogView = LayoutInflater.from(context2).inflate(R.layout.dialog_double_gold, null);
        TextView tvNowOpen = dialogView.findViewById(R.id.tv_now_open);
        LinearLayout llTwoButton = dialogView.findViewById(R.id.ll_twoButton);
        TextView tvCloseTask = dialogView.findViewById(R.id.tv_close_task);
        TextView tvContinueOpen = dialogView.findViewById(R.id.tv_continue_open);
        // The close icon id comes from a different R class than the other views.
        ImageView iv_close = dialogView.findViewById(com.iBookStar.R.id.iv_close);
        // Only the two-button row and tv_now_open are checked for null; a layout missing the other
        // ids throws at setOnClickListener.
        Intrinsics.checkNotNullExpressionValue(llTwoButton, "ll_twoButton");
        llTwoButton.setVisibility(View.VISIBLE);
        Intrinsics.checkNotNullExpressionValue(tvNowOpen, "tv_now_open");
        tvNowOpen.setVisibility(View.GONE);
        tvCloseTask.setOnClickListener(new StartDoubleClickListener(dialog));
        iv_close.setOnClickListener(new EnableSwitchDialogClickListener(this, dialog));
        tvContinueOpen.setOnClickListener(new EnableSwitchClickListener(this, dialog));
        dialog.setContentView(dialogView);
        // The show listener receives the dialog itself.
        dialog.setOnShowListener(new FullscreenDialogShowListener(dialog));
        // Neither outside touches nor the back key cancel the dialog, so closing it is left to
        // code.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Shows a loading toast, then stores a fresh UUID as the reward request id through the
     * base-class setter and reads it back for the call. The ad id is turned into a string, and the
     * activity must be non-null or checkNotNull throws. MineDoubleVideoListener receives the ad's
     * callbacks with this fragment.
     */
    public final void showRewardVideo() {
        ToastHelper.INSTANCE.showToast("加载中，请稍后~");
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "UUID.randomUUID().toString()");
        setAdVideoRewardRequestId(uuid);
        String adId = String.valueOf(getVideoRewardAdId());
        String adVideoRewardRequestId = getAdVideoRewardRequestId();
        FragmentActivity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
        AdReporter.INSTANCE.showActivityAd(adId, adVideoRewardRequestId, activity, new MineDoubleVideoListener(this));
    }

    /**
     * Three cases: a null container does nothing; ads disabled hides the container and leaves
     * adLoaded false; ads enabled requests and shows the feed ad only while adLoaded is false. A
     * second call with ads enabled therefore changes nothing.
     */
    @Override // com.jalrarix.walke.base.BaseFragment
    public void loadAd() {
        if (getLl_ad_content() == null) {
            return;
        }
        if (!AdShowSwitch.INSTANCE.isAdEnabled()) {
            LinearLayout llAdContent = getLl_ad_content();
            Intrinsics.checkNotNull(llAdContent);
            llAdContent.setVisibility(View.GONE);
            return;
        }
        if (!this.adLoaded) {
            LinearLayout llAdContent2 = getLl_ad_content();
            Intrinsics.checkNotNull(llAdContent2);
            AdReporter.INSTANCE.requestFeedAd(this.adSlotId, this.requestId, llAdContent2);
            LinearLayout llAdContent3 = getLl_ad_content();
            Intrinsics.checkNotNull(llAdContent3);
            llAdContent3.setVisibility(View.VISIBLE);
        }
        this.adLoaded = true;
    }

    @Override // com.jalrarix.walke.base.BaseFragment
    public void loadData() {
        if (!isFirst()) {
            return;
        }
        TextView textView = this.tv_before_total_income;
        // Starts as null; the null-switch branch below throws before the null is used.
        Switch switchButton = null;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tv_before_total_income");
            textView = null;
        }
        // Groups thousands, so a point value of 1234567 shows as 1,234,567 and 999 stays 999.
        DecimalFormat decimalFormat = new DecimalFormat("#,###");
        UserBean pointUser = UserInfoCache.INSTANCE.getUserBean();
        Intrinsics.checkNotNull(pointUser);
        textView.setText(decimalFormat.format(Integer.valueOf(pointUser.point)));
        TextView textView2 = this.tv_before_join_num;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tv_before_join_num");
            textView2 = null;
        }
        UserBean moneyUser = UserInfoCache.INSTANCE.getUserBean();
        Intrinsics.checkNotNull(moneyUser);
        // Money is shown by String.valueOf without grouping.
        textView2.setText(String.valueOf(moneyUser.money));
        Switch switchButton2 = this.switch_button;
        if (switchButton2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("switch_button");
        } else {
            switchButton = switchButton2;
        }
        UserBean userBean = UserInfoCache.INSTANCE.getUserBean();
        switchButton.setChecked(userBean != null && userBean.startDoublePoint == 1);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate rather than onCreateView, so the subscription lasts across view
        // recreations until the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated only once; later calls return the same tree with its current
        // state.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_my, null);
        }
        // A reused rootView may still be attached to the old container; it is removed first
        // because a view that already has a parent cannot be added to another.
        ViewGroup viewGroup = (ViewGroup) this.rootView.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(this.rootView);
        }
        // Order matters: refreshUi and setListeners read the fields that bindViews sets.
        bindViews();
        refreshUi();
        setListeners();
        // A false dataLoaded means a network fetch; once true, the totals are read from the cache,
        // which must then hold a user or checkNotNull throws.
        if (!this.dataLoaded) {
            fetchUserInfo();
        } else {
            TextView textView = this.tv_before_total_income;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tv_before_total_income");
                textView = null;
            }
            DecimalFormat decimalFormat = new DecimalFormat("#,###");
            UserBean userBean = UserInfoCache.INSTANCE.getUserBean();
            Intrinsics.checkNotNull(userBean);
            textView.setText(decimalFormat.format(Integer.valueOf(userBean.point)));
            TextView textView2 = this.tv_before_join_num;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tv_before_join_num");
                textView2 = null;
            }
            UserBean userBean2 = UserInfoCache.INSTANCE.getUserBean();
            Intrinsics.checkNotNull(userBean2);
            textView2.setText(String.valueOf(userBean2.money));
        }
        // Enables loadData, whose body is skipped while isFirst() is false.
        setFirst(true);
        return this.rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode delivers the event on the main thread, so refreshUi may touch views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(@NotNull LoginEvent loginEvent) {
        Intrinsics.checkNotNullParameter(loginEvent, "loginEvent");
        refreshUi();
        fetchUserInfo();
    }

    @Override
    public void onResume() {
        // Any exception from super.onResume or refreshUi is discarded, leaving the views as they
        // were.
        try {
            super.onResume();
            refreshUi();
        } catch (Exception e) {
        }
    }

    /**
     * Throws the uninitialized-property exception before bindViews has run.
     */
    public static final Switch getSwitchButton(MineFragment fragment) {
        Switch switchButton = fragment.switch_button;
        if (switchButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("switch_button");
            switchButton = null;
        }
        return switchButton;
    }

    public static final void setSuppressSwitchListener(MineFragment fragment, boolean suppress) {
        fragment.suppressSwitchListener = suppress;
    }

    public static final void setDataLoaded(MineFragment fragment, boolean loaded) {
        fragment.dataLoaded = loaded;
    }

    // Puts the text on the clipboard; false when that fails.
    public final boolean copyText(String text) {
        try {
            // Uses the application context, so copying does not depend on this fragment being
            // attached; a null context or service makes checkNotNull throw, which the catch turns
            // into false.
            Context context = MyApplication.appContext;
            Intrinsics.checkNotNull(context);
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("Label", text);
            Intrinsics.checkNotNull(clipboardManager);
            clipboardManager.setPrimaryClip(clipData);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static final void setAdRewarded(MineFragment fragment, boolean rewarded) {
        fragment.adRewarded = rewarded;
    }

    // Copies an asset into the cache directory and returns the copy's path, or null when the copy
    // fails.
    @Nullable
    public final String copyAssetToCache(@NotNull Context context, @Nullable String fileName) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A null fileName already throws NullPointerException here, outside the try, so the null
        // return covers only IO failures.
        File file = new File(context.getCacheDir(), fileName);
        try {
            AssetManager assets = context.getAssets();
            Intrinsics.checkNotNull(fileName);
            InputStream inputStream = assets.open(fileName);
            Intrinsics.checkNotNullExpressionValue(inputStream, "context.assets.open(fileName!!)");
            try {
                FileOutputStream outputStream = new FileOutputStream(file);
                try {
                    // Copies in 1024-byte chunks until read returns 0 or -1; a 2500-byte asset is
                    // written as 1024, 1024 and 452 bytes.
                    byte[] buffer = new byte[1024];
                    while (true) {
                        int read = inputStream.read(buffer);
                        if (read <= 0) {
                            break;
                        }
                        outputStream.write(buffer, 0, read);
                    }
                } finally {
                    // The output is closed before the input, and each is closed even when a read
                    // or write throws.
                    outputStream.close();
                }
            } finally {
                inputStream.close();
            }
        } catch (IOException e) {
            // On an IO failure the file in the cache directory may already exist with partial
            // content, but no path is returned.
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }

}
