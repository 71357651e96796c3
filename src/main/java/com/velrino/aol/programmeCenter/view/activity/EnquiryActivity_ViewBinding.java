/*
 * Connects EnquiryActivity's bound fields to views under a root view and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as that root, so it must run
 * after the content view is set. Each lookup throws, naming the field, if its id is missing or the
 * view is of another type.
 */
package com.velrino.aol.programmeCenter.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrino.aol.R;

public class EnquiryActivity_ViewBinding implements Unbinder {
  private EnquiryActivity target;

  @UiThread
  public EnquiryActivity_ViewBinding(EnquiryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnquiryActivity_ViewBinding(EnquiryActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.enquiry_webview, "field 'mWebView'", WebView.class);
    target.mNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'mNotification'", ImageView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'mSearch'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnquiryActivity target = this.target;
    // The target is nulled before the fields, so a second unbind reaches this check and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mNotification = null;
    target.mSearch = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
  }
}
