/*
 * View binding for a layout whose LinearLayout root holds a ViewPager2 and a TabLayout, kept as
 * public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class OutlineTabsBinding implements androidx.viewbinding.ViewBinding {
   public final ViewPager2 outlinePager;
   public final TabLayout outlineTabLayout;
   public final LinearLayout rootView;

   /**
    * Arguments are stored as given, with no lookup by id.
    */
   public OutlineTabsBinding(LinearLayout rootView, ViewPager2 outlinePager, TabLayout outlineTabLayout) {
      this.rootView = rootView;
      this.outlinePager = outlinePager;
      this.outlineTabLayout = outlineTabLayout;
   }

   /**
    * Returns the LinearLayout given to the constructor.
    */
   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
