/*
 * Binds a layout whose whole content is one ViewPager2, exposed both by getRoot and by viewPager,
 * which refer to the same object. Since there are no child lookups, bind only rejects a null root
 * and casts it.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;


import us.zoom.videomeetings.R;

public final class LayoutZmMultiTabViewPagerBinding implements ViewBinding {

  private final ViewPager2 rootView;

  public final ViewPager2 viewPager;

  public static LayoutZmMultiTabViewPagerBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static LayoutZmMultiTabViewPagerBinding inflate(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean attachToParent) {
    int layoutId = R.layout.layout_zm_multi_tab_view_pager;
    View view = layoutInflater.inflate(layoutId, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(view);
    }
    return bind(view);
  }

  @Override
  public ViewPager2 getRoot() {
    return rootView;
  }

  private LayoutZmMultiTabViewPagerBinding(ViewPager2 rootView,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  public static LayoutZmMultiTabViewPagerBinding bind(View rootView) {
    // Casting null succeeds in Java, so without this check a binding holding null views would be
    // returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ViewPager2 throws ClassCastException here.
    ViewPager2 viewPager = (ViewPager2) rootView;

    return new LayoutZmMultiTabViewPagerBinding((ViewPager2) rootView, viewPager);
  }
}
