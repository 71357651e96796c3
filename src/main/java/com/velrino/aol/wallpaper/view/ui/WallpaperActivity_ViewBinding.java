/*
 * Binds the activity's toolbar widgets and grid to its fields by view id, as ButterKnife.bind does
 * for WallpaperActivity, and clears them again on unbind.
 */
package com.velrino.aol.wallpaper.view.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrino.aol.R;

public class WallpaperActivity_ViewBinding implements Unbinder {
  private WallpaperActivity target;

  /**
   * Searches from the window's decor view, so the content view must be set before binding, as
   * onCreate does.
   */
  public WallpaperActivity_ViewBinding(WallpaperActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WallpaperActivity_ViewBinding(WallpaperActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the layout or the view is of another type,
    // and the message names the field.
    target.mNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'mNotification'", ImageView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'mSearch'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.wallpaper_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WallpaperActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNotification = null;
    target.mSearch = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.recyclerView = null;
  }
}
