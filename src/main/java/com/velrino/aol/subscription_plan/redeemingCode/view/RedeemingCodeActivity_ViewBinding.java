/*
 * Connects RedeemingCodeActivity's views and its click handler for ButterKnife. The constructor
 * finds each bound id under a root view, casts it to the field's type and stores it in the
 * activity. It also attaches a debounced click listener to the check button. unbind undoes all of
 * this once: it nulls the fields and removes the listener.
 */
package com.velrino.aol.subscription_plan.redeemingCode.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrino.aol.R;
import com.google.android.material.textfield.TextInputLayout;

public class RedeemingCodeActivity_ViewBinding implements Unbinder {
  private RedeemingCodeActivity target;

  private View btnCheckView;

  @UiThread
  public RedeemingCodeActivity_ViewBinding(RedeemingCodeActivity target) {
    // The window's decor view is the root, so ids anywhere in the activity's content, the toolbar
    // included, can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedeemingCodeActivity_ViewBinding(final RedeemingCodeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has the
    // wrong type, so a layout mismatch fails at bind time instead of later as a null.
    target.textInputLayoutCode = Utils.findRequiredViewAsType(source, R.id.activity_redeemingCode_TIL, "field 'textInputLayoutCode'", TextInputLayout.class);
    target.editTextEtCode = Utils.findRequiredViewAsType(source, R.id.activity_redeemingCode_et_code, "field 'editTextEtCode'", EditText.class);
    target.textViewInvalidCodeMessage = Utils.findRequiredViewAsType(source, R.id.activity_redeemingCode_text_invalid_code, "field 'textViewInvalidCodeMessage'", TextView.class);
    View view;
    // The view is looked up uncast first, because it serves both the btnCheck field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.redeemingCode_activity_btn_check, "field 'btnCheck' and method 'onCLickBtnCheckCode'");
    target.btnCheck = Utils.castView(view, R.id.redeemingCode_activity_btn_check, "field 'btnCheck'", Button.class);
    // Kept so unbind can still detach the listener after the activity's field is cleared.
    btnCheckView = view;
    // DebouncingOnClickListener ignores clicks that come in rapid succession, so a quick double
    // tap starts only one redemption.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickBtnCheckCode();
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
    RedeemingCodeActivity target = this.target;
    // Because target is set to null on the first call, a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textInputLayoutCode = null;
    target.editTextEtCode = null;
    target.textViewInvalidCodeMessage = null;
    target.btnCheck = null;
    target.mNotification = null;
    target.mSearch = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;

    btnCheckView.setOnClickListener(null);
    btnCheckView = null;
  }
}
