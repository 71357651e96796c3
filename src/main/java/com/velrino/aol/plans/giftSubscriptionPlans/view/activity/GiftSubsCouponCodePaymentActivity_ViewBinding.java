/*
 * Connects the coupon-code payment screen's views and click handlers to its activity fields and
 * methods, and undoes that connection on request. The constructor looks up each required view
 * under a root view, stores it in the activity's field, and attaches debounced click listeners to
 * the check button and the "don't have a code" text. It keeps the two clickable views in its own
 * fields so that unbind can later detach their listeners. unbind may run once per binding, after
 * the constructor.
 */
package com.velrino.aol.plans.giftSubscriptionPlans.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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

/**
 * Holds the bound activity until unbind clears it; a null target means the bindings are already
 * cleared.
 */
public class GiftSubsCouponCodePaymentActivity_ViewBinding implements Unbinder {
  private GiftSubsCouponCodePaymentActivity target;

  /**
   * Kept only so unbind can remove the click listener, which captures the activity, from this
   * view.
   */
  private View btnCheckView;

  private View tvDontHaveCodeView;

  @UiThread
  public GiftSubsCouponCodePaymentActivity_ViewBinding(GiftSubsCouponCodePaymentActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftSubsCouponCodePaymentActivity_ViewBinding(final GiftSubsCouponCodePaymentActivity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife throws an IllegalStateException naming the field if the id is absent or the view
    // has another type, so a layout change fails here rather than later as a null field.
    target.textInputLayoutCode = Utils.findRequiredViewAsType(source, R.id.activity_referral_TIL, "field 'textInputLayoutCode'", TextInputLayout.class);
    target.editTextEtCode = Utils.findRequiredViewAsType(source, R.id.activity_referral_et_code, "field 'editTextEtCode'", TextInputEditText.class);
    target.textViewInvalidCodeMessage = Utils.findRequiredViewAsType(source, R.id.activity_referral_text_invalid_code, "field 'textViewInvalidCodeMessage'", TextView.class);
    // The view is fetched untyped first because the same instance needs both the Button cast and a
    // click listener.
    view = Utils.findRequiredView(source, R.id.referral_activity_btn_check, "field 'btnCheck' and method 'onCLickBtnCheckCode'");
    target.btnCheck = Utils.castView(view, R.id.referral_activity_btn_check, "field 'btnCheck'", Button.class);
    btnCheckView = view;
    // Rapid repeated taps are collapsed by the debouncing listener, so the code check is not
    // started twice from one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickBtnCheckCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_referral_when_no, "field 'tvDontHaveCode' and method 'onCLickIdontHaveCode'");
    target.tvDontHaveCode = Utils.castView(view, R.id.activity_referral_when_no, "field 'tvDontHaveCode'", TextView.class);
    tvDontHaveCodeView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftSubsCouponCodePaymentActivity target = this.target;
    // A second unbind call fails loudly instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding no longer refers to the activity
    // once this method has run.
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

    // Without removing the listeners, the views would keep the anonymous listeners and, through
    // them, the activity.
    btnCheckView.setOnClickListener(null);
    btnCheckView = null;
    tvDontHaveCodeView.setOnClickListener(null);
    tvDontHaveCodeView = null;
  }
}
