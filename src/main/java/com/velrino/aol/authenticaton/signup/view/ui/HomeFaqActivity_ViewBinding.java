/*
 * Looks up the five views that HomeFaqActivity binds and writes them into its fields by id, then
 * clears them again on unbind. The one-argument constructor searches from the window's decor view,
 * so the activity's content view must already be set. unbind may run only once, because a second
 * call throws.
 */
package com.velrino.aol.authenticaton.signup.view.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrino.aol.R;

public class HomeFaqActivity_ViewBinding implements Unbinder {
  private HomeFaqActivity target;

  public HomeFaqActivity_ViewBinding(HomeFaqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeFaqActivity_ViewBinding(HomeFaqActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type fails here with a message
    // that names the field.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.privacy_policy_webview, "field 'mWebView'", WebView.class);
    target.mNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'mNotification'", ImageView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'mSearch'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    HomeFaqActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind reaches the null check above instead
    // of clearing the fields again.
    this.target = null;

    target.mWebView = null;
    target.mNotification = null;
    target.mSearch = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
  }
}
