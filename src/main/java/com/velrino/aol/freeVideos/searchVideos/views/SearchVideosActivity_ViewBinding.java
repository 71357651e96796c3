/*
 * Butterknife view binding for SearchVideosActivity. ButterKnife.bind finds this class by its
 * name. Its constructor looks up each @BindView id under the source view and assigns the typed
 * field, and unbind nulls those same fields so the activity's views can be released.
 */
package com.velrino.aol.freeVideos.searchVideos.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrino.aol.R;

public class SearchVideosActivity_ViewBinding implements Unbinder {
  private SearchVideosActivity target;

  public SearchVideosActivity_ViewBinding(SearchVideosActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity, the
    // toolbar included, are found.
    this(target, target.getWindow().getDecorView());
  }

  public SearchVideosActivity_ViewBinding(SearchVideosActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted string names
    // the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'mToolbarTitle'", TextView.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.msg2 = Utils.findRequiredViewAsType(source, R.id.msg2, "field 'msg2'", TextView.class);
    target.mNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'mNotification'", ImageView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'mSearch'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchVideosActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.msg = null;
    target.msg2 = null;
    target.mNotification = null;
    target.mSearch = null;
  }
}
