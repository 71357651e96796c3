/*
 * Wires EnquiryFormActivity's fields and its send handler to views under a root view, and undoes
 * both in unbind. The constructor looks up each field by id, throwing an exception that names the
 * field if a view is missing or of another type. The send button is found once and used both for
 * mMbtnDone and for a debounced click listener that calls OnclickDone. The button is also kept in
 * doneView so that unbind can detach that listener after clearing the fields.
 */
package com.velrino.aol.programmeCenter.view.activity;

import android.view.View;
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public class EnquiryFormActivity_ViewBinding implements Unbinder {
  private EnquiryFormActivity target;

  /**
   * Holds the send button so its listener can still be removed in unbind after target.mMbtnDone
   * has been cleared.
   */
  private View doneView;

  @UiThread
  public EnquiryFormActivity_ViewBinding(EnquiryFormActivity target) {
    // The decor view is the root, so this must run after setContentView; otherwise the lookups
    // find none of the form views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnquiryFormActivity_ViewBinding(final EnquiryFormActivity target, View source) {
    this.target = target;

    target.mNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'mNotification'", ImageView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'mSearch'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'mToolbarTitle'", TextView.class);
    target.mTlEmail = Utils.findRequiredViewAsType(source, R.id.activity_enquary_form_input_layout_email, "field 'mTlEmail'", TextInputLayout.class);
    target.mTlMobile = Utils.findRequiredViewAsType(source, R.id.activity_enquary_form_input_layout_mobile, "field 'mTlMobile'", TextInputLayout.class);
    target.mTlAbout = Utils.findRequiredViewAsType(source, R.id.activity_enquary_form_input_layout_about, "field 'mTlAbout'", TextInputLayout.class);
    target.mTlEnquiry = Utils.findRequiredViewAsType(source, R.id.activity_enquary_form_input_layout_enquiry, "field 'mTlEnquiry'", TextInputLayout.class);
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.activity_enquary_form_input_email, "field 'mEtEmail'", EditText.class);
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.activity_enquary_form_input_mobile, "field 'mEtMobile'", EditText.class);
    target.mEtAbout = Utils.findRequiredViewAsType(source, R.id.activity_enquary_form_input_about, "field 'mEtAbout'", EditText.class);
    target.mEtEnquiry = Utils.findRequiredViewAsType(source, R.id.activity_enquary_form_input_enquiry, "field 'mEtEnquiry'", EditText.class);
    // The description names both the field and the click method, so the error for a missing button
    // reports both.
    View view = Utils.findRequiredView(source, R.id.activity_enquary_form_btn_send, "field 'mMbtnDone' and method 'OnclickDone'");
    target.mMbtnDone = Utils.castView(view, R.id.activity_enquary_form_btn_send, "field 'mMbtnDone'", MaterialButton.class);
    doneView = view;
    // DebouncingOnClickListener drops further clicks until the first one has been handled, so a
    // fast double tap does not run OnclickDone twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the final constructor parameter captured by the listener, not through
        // this.target.
        target.OnclickDone();
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnquiryFormActivity target = this.target;
    // The target is cleared first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNotification = null;
    target.mSearch = null;
    target.mToolbarTitle = null;
    target.mTlEmail = null;
    target.mTlMobile = null;
    target.mTlAbout = null;
    target.mTlEnquiry = null;
    target.mEtEmail = null;
    target.mEtMobile = null;
    target.mEtAbout = null;
    target.mEtEnquiry = null;
    target.mMbtnDone = null;
    target.mToolbar = null;

    // Removing the listener drops the anonymous listener's reference to the activity held by the
    // button.
    doneView.setOnClickListener(null);
    doneView = null;
  }
}
