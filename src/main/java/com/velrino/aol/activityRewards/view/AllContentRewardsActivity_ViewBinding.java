/*
 * Binds AllContentRewardsActivity's tab strip, view pager and toolbar views by id from the source
 * view, which defaults to the window's decor view. No click handlers are attached. unbind only
 * nulls the six fields and throws IllegalStateException when called a second time.
 */
package com.velrino.aol.activityRewards.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrino.aol.R;
import com.google.android.material.tabs.TabLayout;

public class AllContentRewardsActivity_ViewBinding implements Unbinder {
  private AllContentRewardsActivity target;

  public AllContentRewardsActivity_ViewBinding(AllContentRewardsActivity target) {
    // The activity's content view must be set before this runs, or the required lookups below
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  public AllContentRewardsActivity_ViewBinding(AllContentRewardsActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, naming the field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.hpoint_tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_hpoint, "field 'viewPager'", ViewPager.class);
    target.mNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'mNotification'", ImageView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'mSearch'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AllContentRewardsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the null check above.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.mNotification = null;
    target.mSearch = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
  }
}
