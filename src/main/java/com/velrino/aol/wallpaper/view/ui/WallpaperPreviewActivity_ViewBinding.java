/*
 * ButterKnife binder for WallpaperPreviewActivity. The constructor finds each bound view in the
 * given root and assigns it to the activity's fields, failing when a required id is missing or has
 * the wrong type. It also attaches a debounced click listener that calls OnSetWallpaperClick.
 * unbind reverses all of this, and calling it a second time throws. The preview ImageView is not
 * bound here; the activity looks it up itself.
 */
package com.velrino.aol.wallpaper.view.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrino.aol.R;

public class WallpaperPreviewActivity_ViewBinding implements Unbinder {
  private WallpaperPreviewActivity target;

  /**
   * Kept only so unbind can detach the click listener it set.
   */
  private View setWallpaperView;

  public WallpaperPreviewActivity_ViewBinding(WallpaperPreviewActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public WallpaperPreviewActivity_ViewBinding(final WallpaperPreviewActivity target, View source) {
    this.target = target;

    target.mNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'mNotification'", ImageView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'mSearch'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.wallpaper_ll_setWallpaper, "field 'linearLayout'", LinearLayout.class);
    View view;
    // Found as a plain View first because it serves as both a field and a click target; the
    // description string names both in any lookup error.
    view = Utils.findRequiredView(source, R.id.wallpaper_preview_tv_set_wallpaper, "field 'mTvSetWallpaper' and method 'OnSetWallpaperClick'");
    target.mTvSetWallpaper = Utils.castView(view, R.id.wallpaper_preview_tv_set_wallpaper, "field 'mTvSetWallpaper'", TextView.class);
    setWallpaperView = view;
    // DebouncingOnClickListener filters rapid repeat taps before forwarding the click to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnSetWallpaperClick();
      }
    });
    target.mTvHomeScreenWallpaper = Utils.findRequiredViewAsType(source, R.id.wallpaper_preview_tv_set_homescreen, "field 'mTvHomeScreenWallpaper'", TextView.class);
    target.mTvLockScreenWallpaper = Utils.findRequiredViewAsType(source, R.id.wallpaper_preview_tv_set_lockscreen, "field 'mTvLockScreenWallpaper'", TextView.class);
    target.mTvBothScreenWallpaper = Utils.findRequiredViewAsType(source, R.id.wallpaper_preview_tv_set_bothscreen, "field 'mTvBothScreenWallpaper'", TextView.class);
  }

  @Override
  public void unbind() {
    WallpaperPreviewActivity target = this.target;
    // target is cleared first, so a second unbind call fails here rather than nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNotification = null;
    target.mSearch = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.linearLayout = null;
    target.mTvSetWallpaper = null;
    target.mTvHomeScreenWallpaper = null;
    target.mTvLockScreenWallpaper = null;
    target.mTvBothScreenWallpaper = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    setWallpaperView.setOnClickListener(null);
    setWallpaperView = null;
  }
}
