/*
 * Fills MyContentRewardsActivity's tab layout, view pager and toolbar fields from views found
 * under the source view. The one-argument constructor searches the whole window. Binding adds no
 * listeners, so unbind just clears the six fields, and it refuses to run twice by throwing
 * IllegalStateException.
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

public class MyContentRewardsActivity_ViewBinding implements Unbinder {
  private MyContentRewardsActivity target;

  public MyContentRewardsActivity_ViewBinding(MyContentRewardsActivity target) {
    // Requires the content view to be in place already, since every lookup below is mandatory.
    this(target, target.getWindow().getDecorView());
  }

  public MyContentRewardsActivity_ViewBinding(MyContentRewardsActivity target, View source) {
    this.target = target;

    // Throws with the field name when the id is missing or its view is not a TabLayout.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.hpoint_tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_hpoint, "field 'viewPager'", ViewPager.class);
    target.mNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'mNotification'", ImageView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'mSearch'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    MyContentRewardsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields marks this binder as spent for the check above.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.mNotification = null;
    target.mSearch = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
  }
}
