/*
 * ButterKnife binder for WebcastActivity. It assigns the recycler view, toolbar icons, title and
 * empty-state layout to the activity's fields, and makes the whole toolbar a debounced click
 * target that calls OnclickBackButton. unbind nulls those fields, detaches the listener and throws
 * if called twice.
 */
package com.velrino.aol.webcast;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrino.aol.R;

public class WebcastActivity_ViewBinding implements Unbinder {
  private WebcastActivity target;

  /**
   * Held only so unbind can remove the toolbar's click listener.
   */
  private View toolbarView;

  public WebcastActivity_ViewBinding(WebcastActivity target) {
    // The decor view is the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public WebcastActivity_ViewBinding(final WebcastActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_webcast_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'mNotification'", ImageView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'mSearch'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'mToolbarTitle'", TextView.class);
    View view;
    // Found as a plain View because the toolbar is both a bound field and the click target; the
    // description names both in any failure message.
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar' and method 'OnclickBackButton'");
    target.mToolbar = Utils.castView(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    toolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickBackButton();
      }
    });
    target.noWebcastLayout = Utils.findRequiredViewAsType(source, R.id.no_webcast_illustration_layout, "field 'noWebcastLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WebcastActivity target = this.target;
    // Clearing target first makes a repeated unbind fail instead of silently re-nulling fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mNotification = null;
    target.mSearch = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.noWebcastLayout = null;

    // Detaching the listener drops its captured reference to the activity.
    toolbarView.setOnClickListener(null);
    toolbarView = null;
  }
}
