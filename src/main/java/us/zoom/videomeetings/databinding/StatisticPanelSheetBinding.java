/*
 * Gives typed access to the statistic_panel_sheet layout: a RelativeLayout root holding a
 * ViewPager, a TabLayout and a LinearLayout. inflate builds the tree and passes its root to bind.
 * bind looks up the three children in order and throws if any is absent, so a returned binding
 * always holds all of them.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;


import com.google.android.material.tabs.TabLayout;

import us.zoom.videomeetings.R;

public final class StatisticPanelSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomTabParent;

  @NonNull
  public final ViewPager statisticalPanel;

  @NonNull
  public final TabLayout tabLayout;

  private StatisticPanelSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomTabParent, @NonNull ViewPager statisticalPanel,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.bottomTabParent = bottomTabParent;
    this.statisticalPanel = statisticalPanel;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticPanelSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticPanelSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout parameters. The explicit addView
    // below then attaches root when asked, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.statistic_panel_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticPanelSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break here leaves id naming the missing view. For
    // example, a layout lacking tab_layout passes the first two checks and reports tab_layout.
    missingId: {
      id = R.id.bottom_tab_parent;
      LinearLayout bottomTabParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomTabParent == null) {
        break missingId;
      }

      id = R.id.statistical_panel;
      ViewPager statisticalPanel = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (statisticalPanel == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // RelativeLayout.
      return new StatisticPanelSheetBinding((RelativeLayout) rootView, bottomTabParent,
          statisticalPanel, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
