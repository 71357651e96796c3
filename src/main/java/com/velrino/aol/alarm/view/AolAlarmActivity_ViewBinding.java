/*
 * Looks up six views of an alarm activity by id under a root view, stores them in that activity's
 * fields, and clears them again on unbind. The one-argument constructor uses the window's decor
 * view as the root, so the layout must already be set or the required lookups fail. Unbind works
 * once: it drops the target before nulling the fields, and a second call throws.
 */
package com.velrino.aol.alarm.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrino.aol.R;
import com.google.android.material.tabs.TabLayout;

public class AolAlarmActivity_ViewBinding implements Unbinder {
  private AolAlarmActivity target;

  public AolAlarmActivity_ViewBinding(AolAlarmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup passes a field description that ButterKnife puts in its error when the id is
   * missing or the view has another type.
   */
  public AolAlarmActivity_ViewBinding(AolAlarmActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.hpoint_tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_hpoint, "field 'viewPager'", ViewPager.class);
    target.mNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'mNotification'", ImageView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'mSearch'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AolAlarmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.mNotification = null;
    target.mSearch = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
  }
}
