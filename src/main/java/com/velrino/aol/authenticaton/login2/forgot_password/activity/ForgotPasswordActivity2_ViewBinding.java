/*
 * Binds ForgotPasswordActivity2's views by id into its package-private fields and routes send
 * button clicks to OnClickSend, then undoes all of it on unbind. Lookups use ButterKnife's
 * required-view helpers, so a missing or wrongly typed view fails at bind time, naming the quoted
 * field. unbind may run once; a second call throws IllegalStateException.
 */
package com.velrino.aol.authenticaton.login2.forgot_password.activity;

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

public class ForgotPasswordActivity2_ViewBinding implements Unbinder {
  private ForgotPasswordActivity2 target;

  private View sendView;

  public ForgotPasswordActivity2_ViewBinding(ForgotPasswordActivity2 target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordActivity2_ViewBinding(final ForgotPasswordActivity2 target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'mToolbarTitle'", TextView.class);
    target.mNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'mNotification'", ImageView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'mSearch'", ImageView.class);
    View view;
    // Fetched once as a plain View so it can be both cast into mSend and kept for the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'mSend' and method 'OnClickSend'");
    target.mSend = Utils.castView(view, R.id.btn_send, "field 'mSend'", Button.class);
    // Kept so unbind can detach the listener after the target's fields are cleared.
    sendView = view;
    // The debouncing listener ignores repeat clicks arriving in quick succession, which limits
    // duplicate OnClickSend calls.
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
    ForgotPasswordActivity2 target = this.target;
    // The target reference is nulled right after this check, which is how a repeated unbind is
    // detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mNotification = null;
    target.mSearch = null;
    target.mSend = null;
    target.mToolbar = null;
    target.mEtEmail = null;
    target.mEtemail = null;

    // Removing the listener stops the button from holding the activity through the anonymous
    // class.
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
