/*
 * Connects PhoneUpdateActivity's annotated fields to views found under a root view, and wires the
 * continue button to onClickLoginContinue. The one-argument constructor uses the window's decor
 * view as that root. Each lookup throws if the id is missing or the view has the wrong type, and
 * the message names the field. unbind reverses this exactly once: it nulls the fields, detaches
 * the click listener, and throws if called again.
 */
package com.velrino.aol.authenticaton.phone.view.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrino.aol.R;
import com.google.android.material.textfield.TextInputLayout;
import com.rilixtech.CountryCodePicker;

public class PhoneUpdateActivity_ViewBinding implements Unbinder {
  private PhoneUpdateActivity target;

  private View otpContinueLoginView;

  public PhoneUpdateActivity_ViewBinding(PhoneUpdateActivity target) {
    // The decor view holds the whole content, so every id from the activity's layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneUpdateActivity_ViewBinding(final PhoneUpdateActivity target, View source) {
    this.target = target;

    target.mSearch = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'mSearch'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'mToolbarTitle'", TextView.class);
    target.mNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'mNotification'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.editprofileInputLayoutMobile = Utils.findRequiredViewAsType(source, R.id.editprofile_input_layout_mobile, "field 'editprofileInputLayoutMobile'", TextInputLayout.class);
    target.editprofileInputMobile = Utils.findRequiredViewAsType(source, R.id.editprofile_input_mobile, "field 'editprofileInputMobile'", EditText.class);
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    View view;
    view = Utils.findRequiredView(source, R.id.otpContinue_login, "method 'onClickLoginContinue'");
    otpContinueLoginView = view;
    // The debouncing listener ignores a click that arrives right after the previous one, so a
    // quick double tap does not run onClickLoginContinue twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLoginContinue();
      }
    });
  }

  @Override
  public void unbind() {
    PhoneUpdateActivity target = this.target;
    // The target reference doubles as the bound flag, so a second unbind fails instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearch = null;
    target.mToolbarTitle = null;
    target.mNotification = null;
    target.mToolbar = null;
    target.editprofileInputLayoutMobile = null;
    target.editprofileInputMobile = null;
    target.ccp = null;

    // Clearing the listener drops the button's reference to the activity through the click
    // handler.
    otpContinueLoginView.setOnClickListener(null);
    otpContinueLoginView = null;
  }
}
