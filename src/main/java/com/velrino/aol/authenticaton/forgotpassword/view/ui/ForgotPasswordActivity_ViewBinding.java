/*
 * Connects the activity to its layout in the ButterKnife pattern. The constructor finds each
 * required view by id in the source view, casts it, and assigns it to the matching activity field.
 * It also routes send-button clicks to OnClickSend through a debouncing listener. The one-argument
 * constructor uses the window's decor view as the source. unbind nulls every field and removes the
 * click listener, and a second call throws.
 */
package com.velrino.aol.authenticaton.forgotpassword.view.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrino.aol.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  /**
   * Kept only so unbind can detach the click listener from the send button.
   */
  private View view7f0a0362;

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'mToolbarTitle'", TextView.class);
    target.mNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'mNotification'", ImageView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'mSearch'", ImageView.class);
    // Found untyped first because the same view feeds both the mSend field and the click wiring.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'mSend' and method 'OnClickSend'");
    target.mSend = Utils.castView(view, R.id.btn_send, "field 'mSend'", Button.class);
    view7f0a0362 = view;
    // Debouncing keeps rapid repeated taps from each triggering a send.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSend();
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", TextInputEditText.class);
    target.mEtemail = Utils.findRequiredViewAsType(source, R.id.tl_email_forgot, "field 'mEtemail'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // Clearing target first makes a second unbind fail instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mNotification = null;
    target.mSearch = null;
    target.mSend = null;
    target.mToolbar = null;
    target.mEtEmail = null;
    target.mEtemail = null;

    view7f0a0362.setOnClickListener(null);
    view7f0a0362 = null;
  }
}
