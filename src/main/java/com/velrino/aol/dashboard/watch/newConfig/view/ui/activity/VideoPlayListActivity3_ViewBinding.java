/*
 * Butter Knife binding that copies four toolbar views of VideoPlayListActivity3 into its fields
 * and clears them on unbind. findRequiredViewAsType throws if an id is missing or has the wrong
 * view type, so a layout mismatch fails at bind time instead of leaving a null field.
 */
package com.velrino.aol.dashboard.watch.newConfig.view.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrino.aol.R;

public class VideoPlayListActivity3_ViewBinding implements Unbinder {
  private VideoPlayListActivity3 target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public VideoPlayListActivity3_ViewBinding(VideoPlayListActivity3 target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoPlayListActivity3_ViewBinding(VideoPlayListActivity3 target, View source) {
    this.target = target;

    target.mNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'mNotification'", ImageView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'mSearch'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    VideoPlayListActivity3 target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNotification = null;
    target.mSearch = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
  }
}
