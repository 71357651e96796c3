/*
 * Binds HappinessPointsActivity's toolbar widgets and its three content rows by resource id, and
 * attaches a click listener to each row that calls the matching activity method. unbind nulls the
 * activity's fields and removes the row listeners, and it may run only once.
 */
package com.velrino.aol.happiness_points.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrino.aol.R;

public class HappinessPointsActivity_ViewBinding implements Unbinder {
  private HappinessPointsActivity target;

  /**
   * The three row views are kept here so unbind can remove their click listeners even after the
   * activity's fields are cleared.
   */
  private View view7f0a00a9;

  private View view7f0a00ab;

  private View view7f0a008e;

  public HappinessPointsActivity_ViewBinding(HappinessPointsActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public HappinessPointsActivity_ViewBinding(final HappinessPointsActivity target, View source) {
    this.target = target;

    View view;
    target.mNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'mNotification'", ImageView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'mSearch'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // findRequiredView and castView are separate steps because the same view serves both as the
    // field and as the click source; the description string names both in any error.
    view = Utils.findRequiredView(source, R.id.activity_hapiness_all_content_layout, "field 'llAllContent' and method 'allContent'");
    target.llAllContent = Utils.castView(view, R.id.activity_hapiness_all_content_layout, "field 'llAllContent'", LinearLayout.class);
    view7f0a00a9 = view;
    // DebouncingOnClickListener ignores repeated taps that arrive within a short time, which keeps
    // a double tap from opening the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allContent();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_hapiness_my_content_layout, "field 'llMyContent' and method 'myContent'");
    target.llMyContent = Utils.castView(view, R.id.activity_hapiness_my_content_layout, "field 'llMyContent'", LinearLayout.class);
    view7f0a00ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myContent();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_buy_happiness_layout, "field 'llBuyContent' and method 'buyContent'");
    target.llBuyContent = Utils.castView(view, R.id.activity_buy_happiness_layout, "field 'llBuyContent'", LinearLayout.class);
    view7f0a008e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyContent();
      }
    });
  }

  @Override
  public void unbind() {
    HappinessPointsActivity target = this.target;
    // A second call throws, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNotification = null;
    target.mSearch = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.llAllContent = null;
    target.llMyContent = null;
    target.llBuyContent = null;

    // Removing the listeners drops the anonymous classes' references to the activity before the
    // views are released.
    view7f0a00a9.setOnClickListener(null);
    view7f0a00a9 = null;
    view7f0a00ab.setOnClickListener(null);
    view7f0a00ab = null;
    view7f0a008e.setOnClickListener(null);
    view7f0a008e = null;
  }
}
