/*
 * Assigns FlyerPreviewActivity's eleven @BindView fields from a view tree and clears them again.
 * The one-argument constructor searches the activity's window decor view. Each
 * findRequiredViewAsType lookup throws when the id is absent or the view has a different type.
 * unbind nulls every field and can succeed only once.
 */
package com.velrino.aol.flyers.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrino.aol.R;

public class FlyerPreviewActivity_ViewBinding implements Unbinder {
  private FlyerPreviewActivity target;

  public FlyerPreviewActivity_ViewBinding(FlyerPreviewActivity target) {
    // Binds against the decor view, so setContentView must already have run or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public FlyerPreviewActivity_ViewBinding(FlyerPreviewActivity target, View source) {
    this.target = target;

    // The quoted field description goes into the exception message when the view is missing or has
    // the wrong type.
    target.mNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'mNotification'", ImageView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'mSearch'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.preview_imageView, "field 'imageView'", ImageView.class);
    target.tvLine_one = Utils.findRequiredViewAsType(source, R.id.tv_line1, "field 'tvLine_one'", TextView.class);
    target.tvLine_two = Utils.findRequiredViewAsType(source, R.id.tv_line2, "field 'tvLine_two'", TextView.class);
    target.tvLine_three = Utils.findRequiredViewAsType(source, R.id.tv_line3, "field 'tvLine_three'", TextView.class);
    target.tvLine_four = Utils.findRequiredViewAsType(source, R.id.tv_line4, "field 'tvLine_four'", TextView.class);
    target.tvLine_five = Utils.findRequiredViewAsType(source, R.id.tv_line5, "field 'tvLine_five'", TextView.class);
    target.tvLine_six = Utils.findRequiredViewAsType(source, R.id.tv_line6, "field 'tvLine_six'", TextView.class);
  }

  @Override
  public void unbind() {
    FlyerPreviewActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to these views.
    target.mNotification = null;
    target.mSearch = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.imageView = null;
    target.tvLine_one = null;
    target.tvLine_two = null;
    target.tvLine_three = null;
    target.tvLine_four = null;
    target.tvLine_five = null;
    target.tvLine_six = null;
  }
}
