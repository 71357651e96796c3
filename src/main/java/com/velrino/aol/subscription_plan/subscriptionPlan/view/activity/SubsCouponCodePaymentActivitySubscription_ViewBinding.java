/*
 * Connects the coupon-code payment screen's views to the matching fields of its activity, and
 * sends taps on the "don't have a code" text to the activity's handler. The one-argument
 * constructor searches from the activity window's decor view. The two-argument constructor looks
 * up each view by id under the given root and assigns it, stopping with an error if any view is
 * missing or is the wrong widget type. unbind clears every field that was set, removes the click
 * listener and may succeed only once per instance.
 */
package com.velrino.aol.subscription_plan.subscriptionPlan.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrino.aol.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class SubsCouponCodePaymentActivitySubscription_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; a null here marks this binding as already cleared.
   */
  private SubsCouponCodePaymentActivitySubscription target;

  /**
   * Kept apart from the activity's field so unbind can still detach the click listener after
   * target.tvDontHaveCode has been nulled.
   */
  private View tvDontHaveCodeView;

  @UiThread
  public SubsCouponCodePaymentActivitySubscription_ViewBinding(
      SubsCouponCodePaymentActivitySubscription target) {
    // The decor view is the top of the window's view tree, so this has to run after the layout is
    // set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubsCouponCodePaymentActivitySubscription_ViewBinding(
      final SubsCouponCodePaymentActivitySubscription target, View source) {
    this.target = target;

    View view;
    target.textInputLayoutCode = Utils.findRequiredViewAsType(source, R.id.activity_referral_TIL, "field 'textInputLayoutCode'", TextInputLayout.class);
    target.editTextEtCode = Utils.findRequiredViewAsType(source, R.id.activity_referral_et_code, "field 'editTextEtCode'", TextInputEditText.class);
    target.textViewInvalidCodeMessage = Utils.findRequiredViewAsType(source, R.id.activity_referral_text_invalid_code, "field 'textViewInvalidCodeMessage'", TextView.class);
    target.btnCheck = Utils.findRequiredViewAsType(source, R.id.referral_activity_btn_check, "field 'btnCheck'", Button.class);
    // Fetched untyped first because this view is both a typed field and a click target; the
    // description names both roles, so an error for a missing view reports each.
    view = Utils.findRequiredView(source, R.id.activity_referral_when_no, "field 'tvDontHaveCode' and method 'onCLickIdontHaveCode'");
    target.tvDontHaveCode = Utils.castView(view, R.id.activity_referral_when_no, "field 'tvDontHaveCode'", TextView.class);
    tvDontHaveCodeView = view;
    // The debouncing listener drops repeat taps that arrive before the first one is handled, so a
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickIdontHaveCode();
      }
    });
    target.mNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'mNotification'", ImageView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'mSearch'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.paytmSubView = Utils.findRequiredViewAsType(source, R.id.paytm_subscription, "field 'paytmSubView'", LinearLayout.class);
    target.paytmPaymentGroup = Utils.findRequiredViewAsType(source, R.id.payment_group, "field 'paytmPaymentGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubsCouponCodePaymentActivitySubscription target = this.target;
    // The target reference is the only state showing that bindings are live, so a second call is
    // rejected here instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textInputLayoutCode = null;
    target.editTextEtCode = null;
    target.textViewInvalidCodeMessage = null;
    target.btnCheck = null;
    target.tvDontHaveCode = null;
    target.mNotification = null;
    target.mSearch = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.paytmSubView = null;
    target.paytmPaymentGroup = null;

    // Removing the listener lets go of the anonymous listener, which holds a reference to the
    // activity that the view would otherwise keep.
    tvDontHaveCodeView.setOnClickListener(null);
    tvDontHaveCodeView = null;
  }
}
