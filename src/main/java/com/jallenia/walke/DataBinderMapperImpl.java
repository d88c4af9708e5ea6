/*
 * Maps the app's layout resource ids and the root-view tags of data-binding layouts to concrete
 * ViewDataBinding classes in the unnamed package. A caller turns a tag into an R.layout id with
 * getLayoutId, then passes that id and the inflated root view to getDataBinder, which translates
 * it to a small local index and builds the matching binding. The four tables must be edited
 * together: the LAYOUT_ constants, INTERNAL_LAYOUT_ID_LOOKUP, the switch in getDataBinder and
 * InnerLayoutIdLookup. collectDependencies exposes two further mappers, and convertBrIdToString
 * resolves the single binding-variable id this module declares.
 */
package com.jallenia.walke;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.walker.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityBirthdayBinding;
import unnamed.ActivityBmiBinding;
import unnamed.ActivityChooseLoginBinding;
import unnamed.ActivityClockInBinding;
import unnamed.ActivityCurrencyBinding;
import unnamed.ActivityDataCountBinding;
import unnamed.ActivityDeviceDetailsBinding;
import unnamed.ActivityFeedbackBinding;
import unnamed.ActivityGuaguaBinding;
import unnamed.ActivityIpBinding;
import unnamed.ActivityLoanBinding;
import unnamed.ActivityLoanCountBinding;
import unnamed.ActivityLoanRateBinding;
import unnamed.ActivityMainBinding;
import unnamed.ActivityPersonalBinding;
import unnamed.ActivityPhoneLoginBinding;
import unnamed.ActivityRaceBinding;
import unnamed.ActivityRaceRuleBinding;
import unnamed.ActivityRestrictionRulesBinding;
import unnamed.ActivitySettingBinding;
import unnamed.ActivitySplashBinding;
import unnamed.ActivityThirdBinding;
import unnamed.ActivityTodayGasPriceBinding;
import unnamed.ActivityTranslateBinding;
import unnamed.ActivityWebUtilBinding;
import unnamed.ActivityWithdrawBinding;
import unnamed.ActivityWxBinding;
import unnamed.DialogMoneyBinding;
import unnamed.FragmentEarnGoldBinding;
import unnamed.FragmentIdiomBinding;
import unnamed.FragmentLuckyBinding;
import unnamed.FragmentMainBinding;
import unnamed.FragmentMyBinding;
import unnamed.FragmentTrafficRestrictionBinding;
import unnamed.IncludeSplashLayoutLoadingBinding;

/**
 * Holds no instance state; every lookup table is static, so separate instances behave identically
 * and can be created freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indexes run from 1 to 35 with no gaps, one per layout. Zero is deliberately left
     * unused because SparseIntArray.get returns 0 for a missing key, so 0 must keep meaning "not
     * one of this module's layouts".
     */
    private static final int LAYOUT_ACTIVITYBIRTHDAY = 1;

    private static final int LAYOUT_ACTIVITYBMI = 2;

    private static final int LAYOUT_ACTIVITYCHOOSELOGIN = 3;

    private static final int LAYOUT_ACTIVITYCLOCKIN = 4;

    private static final int LAYOUT_ACTIVITYCURRENCY = 5;

    private static final int LAYOUT_ACTIVITYDATACOUNT = 6;

    private static final int LAYOUT_ACTIVITYDEVICEDETAILS = 7;

    private static final int LAYOUT_ACTIVITYFEEDBACK = 8;

    private static final int LAYOUT_ACTIVITYGUAGUA = 9;

    private static final int LAYOUT_ACTIVITYIP = 10;

    private static final int LAYOUT_ACTIVITYLOAN = 11;

    private static final int LAYOUT_ACTIVITYLOANCOUNT = 12;

    private static final int LAYOUT_ACTIVITYLOANRATE = 13;

    private static final int LAYOUT_ACTIVITYMAIN = 14;

    private static final int LAYOUT_ACTIVITYPERSONAL = 15;

    private static final int LAYOUT_ACTIVITYPHONELOGIN = 16;

    private static final int LAYOUT_ACTIVITYRACE = 17;

    private static final int LAYOUT_ACTIVITYRACERULE = 18;

    private static final int LAYOUT_ACTIVITYRESTRICTIONRULES = 19;

    private static final int LAYOUT_ACTIVITYSETTING = 20;

    private static final int LAYOUT_ACTIVITYSPLASH = 21;

    private static final int LAYOUT_ACTIVITYTHIRD = 22;

    private static final int LAYOUT_ACTIVITYTODAYGASPRICE = 23;

    private static final int LAYOUT_ACTIVITYTRANSLATE = 24;

    private static final int LAYOUT_ACTIVITYWEBUTIL = 25;

    private static final int LAYOUT_ACTIVITYWITHDRAW = 26;

    private static final int LAYOUT_ACTIVITYWX = 27;

    private static final int LAYOUT_DIALOGMONEY = 28;

    private static final int LAYOUT_FRAGMENTEARNGOLD = 29;

    private static final int LAYOUT_FRAGMENTIDIOM = 30;

    private static final int LAYOUT_FRAGMENTLUCKY = 31;

    private static final int LAYOUT_FRAGMENTMAIN = 32;

    private static final int LAYOUT_FRAGMENTMY = 33;

    private static final int LAYOUT_FRAGMENTTRAFFICRESTRICTION = 34;

    /**
     * Highest index; it equals the initial capacity given to both lookup tables below, so a new
     * layout should take 36 and the capacities should grow with it.
     */
    private static final int LAYOUT_INCLUDESPLASHLAYOUTLOADING = 35;

    /**
     * Translates an R.layout resource id, whose value is assigned at build time and is not small
     * or dense, into the compact 1 to 35 index the switch in getDataBinder uses.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

    static {
        // Each put pairs one resource id with its own constant; a missing or duplicated pairing
        // would leave that layout unresolvable or send it to another layout's case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_birthday, LAYOUT_ACTIVITYBIRTHDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bmi, LAYOUT_ACTIVITYBMI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_login, LAYOUT_ACTIVITYCHOOSELOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clock_in, LAYOUT_ACTIVITYCLOCKIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_currency, LAYOUT_ACTIVITYCURRENCY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_count, LAYOUT_ACTIVITYDATACOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_details, LAYOUT_ACTIVITYDEVICEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guagua, LAYOUT_ACTIVITYGUAGUA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ip, LAYOUT_ACTIVITYIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan, LAYOUT_ACTIVITYLOAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan_count, LAYOUT_ACTIVITYLOANCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan_rate, LAYOUT_ACTIVITYLOANRATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal, LAYOUT_ACTIVITYPERSONAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_login, LAYOUT_ACTIVITYPHONELOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_race, LAYOUT_ACTIVITYRACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_race_rule, LAYOUT_ACTIVITYRACERULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restriction_rules, LAYOUT_ACTIVITYRESTRICTIONRULES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third, LAYOUT_ACTIVITYTHIRD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_today_gas_price, LAYOUT_ACTIVITYTODAYGASPRICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_translate, LAYOUT_ACTIVITYTRANSLATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_util, LAYOUT_ACTIVITYWEBUTIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx, LAYOUT_ACTIVITYWX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_money, LAYOUT_DIALOGMONEY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_earn_gold, LAYOUT_FRAGMENTEARNGOLD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_idiom, LAYOUT_FRAGMENTIDIOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lucky, LAYOUT_FRAGMENTLUCKY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_traffic_restriction, LAYOUT_FRAGMENTTRAFFICRESTRICTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_splash_layout_loading, LAYOUT_INCLUDESPLASHLAYOUTLOADING);
    }

    /**
     * Builds the binding for a single-root layout. The layout id is narrowed to a local index, the
     * root view's tag is checked against the one tag that layout's root carries, and only then is
     * the binding constructed. Ids from other modules return null so a caller can try another
     * mapper.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For an unknown layoutId this yields 0 rather than throwing, which the next test relies
        // on.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Example: R.layout.activity_bmi maps to 2 and passes; an id not in the table maps to 0
        // and skips straight to the final return null.
        if(localizedLayoutId > 0) {
            // The tag is read only once the layout is known to be this module's, so views from
            // other modules are never required to carry a tag here.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case follows the same shape: compare the exact tag string with equals,
            // construct the binding on a match, otherwise throw. There is no default branch; an
            // index with no case falls out of the switch and reaches return null.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYBIRTHDAY: {
                    // The literal is compared first so equals runs on a String; tag is already
                    // known to be non-null, and a non-String tag simply fails the match.
                    if ("layout/activity_birthday_0".equals(tag)) {
                        return new ActivityBirthdayBinding(component, view);
                    }
                    // A known layout whose root has the wrong tag is a hard error, not a null
                    // result. For example, a view tagged "layout/activity_main_0" passed with
                    // R.layout.activity_bmi ends here and the message includes the received tag.
                    throw new IllegalArgumentException("The tag for activity_birthday is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBMI: {
                    if ("layout/activity_bmi_0".equals(tag)) {
                        return new ActivityBmiBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bmi is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHOOSELOGIN: {
                    if ("layout/activity_choose_login_0".equals(tag)) {
                        return new ActivityChooseLoginBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_choose_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCLOCKIN: {
                    if ("layout/activity_clock_in_0".equals(tag)) {
                        return new ActivityClockInBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_clock_in is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCURRENCY: {
                    if ("layout/activity_currency_0".equals(tag)) {
                        return new ActivityCurrencyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_currency is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDATACOUNT: {
                    if ("layout/activity_data_count_0".equals(tag)) {
                        return new ActivityDataCountBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_data_count is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDEVICEDETAILS: {
                    if ("layout/activity_device_details_0".equals(tag)) {
                        return new ActivityDeviceDetailsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_device_details is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFEEDBACK: {
                    if ("layout/activity_feedback_0".equals(tag)) {
                        return new ActivityFeedbackBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGUAGUA: {
                    if ("layout/activity_guagua_0".equals(tag)) {
                        return new ActivityGuaguaBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_guagua is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYIP: {
                    if ("layout/activity_ip_0".equals(tag)) {
                        return new ActivityIpBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ip is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOAN: {
                    if ("layout/activity_loan_0".equals(tag)) {
                        return new ActivityLoanBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_loan is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOANCOUNT: {
                    if ("layout/activity_loan_count_0".equals(tag)) {
                        return new ActivityLoanCountBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_loan_count is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOANRATE: {
                    if ("layout/activity_loan_rate_0".equals(tag)) {
                        return new ActivityLoanRateBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_loan_rate is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPERSONAL: {
                    if ("layout/activity_personal_0".equals(tag)) {
                        return new ActivityPersonalBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_personal is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPHONELOGIN: {
                    if ("layout/activity_phone_login_0".equals(tag)) {
                        return new ActivityPhoneLoginBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRACE: {
                    if ("layout/activity_race_0".equals(tag)) {
                        return new ActivityRaceBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_race is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRACERULE: {
                    if ("layout/activity_race_rule_0".equals(tag)) {
                        return new ActivityRaceRuleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_race_rule is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRESTRICTIONRULES: {
                    if ("layout/activity_restriction_rules_0".equals(tag)) {
                        return new ActivityRestrictionRulesBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_restriction_rules is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTING: {
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new ActivitySettingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTHIRD: {
                    if ("layout/activity_third_0".equals(tag)) {
                        return new ActivityThirdBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_third is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTODAYGASPRICE: {
                    if ("layout/activity_today_gas_price_0".equals(tag)) {
                        return new ActivityTodayGasPriceBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_today_gas_price is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTRANSLATE: {
                    if ("layout/activity_translate_0".equals(tag)) {
                        return new ActivityTranslateBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_translate is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEBUTIL: {
                    if ("layout/activity_web_util_0".equals(tag)) {
                        return new ActivityWebUtilBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web_util is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWITHDRAW: {
                    if ("layout/activity_withdraw_0".equals(tag)) {
                        return new ActivityWithdrawBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWX: {
                    if ("layout/activity_wx_0".equals(tag)) {
                        return new ActivityWxBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wx is invalid. Received: " + tag);
                }
                // The dialog_money, fragment_ and include_ layouts go through the same tag check
                // as the activity_ layouts; nothing here treats them differently.
                case  LAYOUT_DIALOGMONEY: {
                    if ("layout/dialog_money_0".equals(tag)) {
                        return new DialogMoneyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_money is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEARNGOLD: {
                    if ("layout/fragment_earn_gold_0".equals(tag)) {
                        return new FragmentEarnGoldBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_earn_gold is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTIDIOM: {
                    if ("layout/fragment_idiom_0".equals(tag)) {
                        return new FragmentIdiomBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_idiom is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLUCKY: {
                    if ("layout/fragment_lucky_0".equals(tag)) {
                        return new FragmentLuckyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_lucky is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMAIN: {
                    if ("layout/fragment_main_0".equals(tag)) {
                        return new FragmentMainBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMY: {
                    if ("layout/fragment_my_0".equals(tag)) {
                        return new FragmentMyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTRAFFICRESTRICTION: {
                    if ("layout/fragment_traffic_restriction_0".equals(tag)) {
                        return new FragmentTrafficRestrictionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_traffic_restriction is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDESPLASHLAYOUTLOADING: {
                    if ("layout/include_splash_layout_loading_0".equals(tag)) {
                        return new IncludeSplashLayoutLoadingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_splash_layout_loading is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP or, defensively,
        // when an index has no case.
        return null;
    }

    /**
     * Handles a layout passed as several root views. None of this module's layouts has a case
     * here, so the method never builds a binding: it returns null, or throws when a known layout's
     * first view has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below cannot go out of
        // bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same narrowing as the single-view overload; unknown ids give 0 and fall through.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; the other views in the array are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here, including a known layout whose first view has
        // a tag.
        return null;
    }

    /**
     * Reverse lookup from a root-view tag to its R.layout id. The result can be fed straight into
     * getDataBinder; for example, "layout/fragment_my_0" gives R.layout.fragment_my, which
     * INTERNAL_LAYOUT_ID_LOOKUP then maps to 33.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the map lookup; 0 is also what an unknown tag returns, so
        // callers cannot tell the two cases apart.
        if (tag == null) {
            return 0;
        }
        // Touching InnerLayoutIdLookup here is what first loads that class and fills its map, so
        // the 35 string keys are built only when a tag is first resolved.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check comes before unboxing; unboxing a missing entry would otherwise throw
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Resolves a binding-variable id to its name. Only id 0 is registered, giving "_all"; any
     * other id returns null because SparseArray.get returns null for absent keys.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The first call loads InnerBrLookup and runs its static block.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns a new list on each call containing the two other mappers this module defers to, so
     * layouts they own can be resolved through them rather than here.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two entries added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // The base-adapters mapper from the androidx data binding library.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // The mapper from the com.chad.library package, constructed fresh here; nothing in this
        // class keeps a reference to it.
        result.add(new com.chad.library.DataBinderMapperImpl());
        return result;
    }

    /**
     * Nested holder so the table is filled lazily, when the class is first used, rather than when
     * the outer class loads.
     */
    private static class InnerBrLookup {
        /**
         * Sized for its single entry.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // Key 0 is the only registered id; convertBrIdToString returns null for all others.
            sKeys.put(0, "_all");
        }
    }

    /**
     * Holder for the tag-to-layout map, loaded on the first getLayoutId call that gets past the
     * null check.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Capacity 35 equals the number of layouts; since HashMap resizes past its load factor, it
         * is a starting size, not a limit.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

        static {
            // Each key has the form "layout/" plus the layout name plus "_0", and must be
            // character-for-character equal to the literal the matching switch case in
            // getDataBinder compares against, or a tag resolved here would then fail that check.
            sKeys.put("layout/activity_birthday_0", R.layout.activity_birthday);
            sKeys.put("layout/activity_bmi_0", R.layout.activity_bmi);
            sKeys.put("layout/activity_choose_login_0", R.layout.activity_choose_login);
            sKeys.put("layout/activity_clock_in_0", R.layout.activity_clock_in);
            sKeys.put("layout/activity_currency_0", R.layout.activity_currency);
            sKeys.put("layout/activity_data_count_0", R.layout.activity_data_count);
            sKeys.put("layout/activity_device_details_0", R.layout.activity_device_details);
            sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
            sKeys.put("layout/activity_guagua_0", R.layout.activity_guagua);
            sKeys.put("layout/activity_ip_0", R.layout.activity_ip);
            sKeys.put("layout/activity_loan_0", R.layout.activity_loan);
            sKeys.put("layout/activity_loan_count_0", R.layout.activity_loan_count);
            sKeys.put("layout/activity_loan_rate_0", R.layout.activity_loan_rate);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_personal_0", R.layout.activity_personal);
            sKeys.put("layout/activity_phone_login_0", R.layout.activity_phone_login);
            sKeys.put("layout/activity_race_0", R.layout.activity_race);
            sKeys.put("layout/activity_race_rule_0", R.layout.activity_race_rule);
            sKeys.put("layout/activity_restriction_rules_0", R.layout.activity_restriction_rules);
            sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/activity_third_0", R.layout.activity_third);
            sKeys.put("layout/activity_today_gas_price_0", R.layout.activity_today_gas_price);
            sKeys.put("layout/activity_translate_0", R.layout.activity_translate);
            sKeys.put("layout/activity_web_util_0", R.layout.activity_web_util);
            sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
            sKeys.put("layout/activity_wx_0", R.layout.activity_wx);
            sKeys.put("layout/dialog_money_0", R.layout.dialog_money);
            sKeys.put("layout/fragment_earn_gold_0", R.layout.fragment_earn_gold);
            sKeys.put("layout/fragment_idiom_0", R.layout.fragment_idiom);
            sKeys.put("layout/fragment_lucky_0", R.layout.fragment_lucky);
            sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
            sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
            sKeys.put("layout/fragment_traffic_restriction_0", R.layout.fragment_traffic_restriction);
            sKeys.put("layout/include_splash_layout_loading_0", R.layout.include_splash_layout_loading);
        }
    }
}
