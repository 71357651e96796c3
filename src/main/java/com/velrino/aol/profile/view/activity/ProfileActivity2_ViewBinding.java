/*
 * Connects ProfileActivity2's annotated fields and click methods to views in its layout, and
 * removes those connections on unbind. The constructor looks up each required view by id under a
 * root view, casting it where a field expects a specific type. It also hooks five settings rows to
 * their handler methods through debouncing click listeners. The rows are kept in fields so unbind
 * can detach their listeners. unbind clears the target's view fields and may run only once per
 * instance.
 */
package com.velrino.aol.profile.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrino.aol.R;

public class ProfileActivity2_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null value here means the bindings are
     * already gone.
     */
    private ProfileActivity2 target;

    public ProfileActivity2_ViewBinding(ProfileActivity2 target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ProfileActivity2_ViewBinding(final ProfileActivity2 target, View source) {
        this.target = target;

        // If the id is missing or the view has the wrong type, findRequiredViewAsType throws an
        // error whose message names this field.
        target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.profile_activity_email, "field 'mTvEmail'", TextView.class);
        target.mTvDateofBirth = Utils.findRequiredViewAsType(source, R.id.profile_activity_dob, "field 'mTvDateofBirth'", TextView.class);
        target.mIvProfile = Utils.findRequiredViewAsType(source, R.id.activitiv_profile_iv_profile, "field 'mIvProfile'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.profile_activity_fullname, "field 'mTvName'", TextView.class);
        target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.profile_activity_mobile, "field 'mTvMobile'", TextView.class);
        target.mPurchasePoints = Utils.findRequiredViewAsType(source, R.id.profile_activity_happiness_point_radeem, "field 'mPurchasePoints'", TextView.class);
        target.mRedeemRewards = Utils.findRequiredViewAsType(source, R.id.profile_activity_aol_money_radeem, "field 'mRedeemRewards'", TextView.class);
        target.mTvGender = Utils.findRequiredViewAsType(source, R.id.profile_activity_gender, "field 'mTvGender'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.profile_activity_fullAddress, "field 'address'", TextView.class);
        target.mhappinessPoint = Utils.findRequiredViewAsType(source, R.id.profile_activity_happiness_point_currency, "field 'mhappinessPoint'", TextView.class);
        target.mActivityRewards = Utils.findRequiredViewAsType(source, R.id.profile_activity_aol_money, "field 'mActivityRewards'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // One local variable is reused for every row. Its value is copied into a field before the
        // next lookup so unbind can reach each row later.
        View view = Utils.findRequiredView(source, R.id.activity_setting_app_lang_layout, "method 'appLang'");
        appLangLayout = view;
        // The debouncing listener ignores a click that comes right after another, so a quick
        // double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.appLang();
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_setting_intent_layout, "method 'getIntents'");
        intentLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getIntents();
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_setting_tags_layout, "method 'goToTags'");
        tagsLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToTags();
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_setting_content_lang_layout, "method 'contLang'");
        contentLangLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.contLang();
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_setting_changePswrd_layout, "method 'chnagePaswrd'");
        changePasswordLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chnagePaswrd();
            }
        });
    }

    @Override
    public void unbind() {
        ProfileActivity2 target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the bound fields drops the activity's references to its views.
        target.mTvEmail = null;
        target.mTvDateofBirth = null;
        target.mIvProfile = null;
        target.mTvName = null;
        target.mTvMobile = null;
        target.mPurchasePoints = null;
        target.mRedeemRewards = null;
        target.mTvGender = null;
        target.address = null;
        target.mhappinessPoint = null;
        target.mActivityRewards = null;
        target.mToolbar = null;

        // Each row's listener is removed before the row reference is dropped, so the row no longer
        // holds a listener that refers to the activity.
        appLangLayout.setOnClickListener(null);
        appLangLayout = null;
        intentLayout.setOnClickListener(null);
        intentLayout = null;
        tagsLayout.setOnClickListener(null);
        tagsLayout = null;
        contentLangLayout.setOnClickListener(null);
        contentLangLayout = null;
        changePasswordLayout.setOnClickListener(null);
        changePasswordLayout = null;
    }

    /**
     * The five clickable settings rows. They are set in the constructor and detached and nulled in
     * unbind.
     */
    private View appLangLayout;
    private View intentLayout;
    private View tagsLayout;
    private View contentLangLayout;
    private View changePasswordLayout;
}
