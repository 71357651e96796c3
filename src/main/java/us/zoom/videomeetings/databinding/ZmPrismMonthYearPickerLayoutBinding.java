/*
 * Binds zm_prism_month_year_picker_layout, a ZMPrismFrameLayout root with four required children:
 * two plain fade views, the dateContainer linear layout and the selectedItemBg view. inflate
 * creates and optionally attaches the tree, then bind looks each child up by id and throws naming
 * the first one absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.baseview.ZMPrismView;
import us.zoom.prism.layout.ZMPrismFrameLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.videomeetings.R;

public final class ZmPrismMonthYearPickerLayoutBinding implements ViewBinding {
  private final ZMPrismFrameLayout rootView;

  public final View bottomFadeView;

  public final ZMPrismLinearLayout dateContainer;

  public final ZMPrismView selectedItemBg;

  public final View topFadeView;

  public static ZmPrismMonthYearPickerLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmPrismMonthYearPickerLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself; parent, when given, only lends layout
    // params until addView attaches it.
    View root = inflater.inflate(R.layout.zm_prism_month_year_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ZMPrismFrameLayout getRoot() {
    return rootView;
  }

  private ZmPrismMonthYearPickerLayoutBinding(ZMPrismFrameLayout rootView,
      View bottomFadeView, ZMPrismLinearLayout dateContainer,
      ZMPrismView selectedItemBg, View topFadeView) {
    this.rootView = rootView;
    this.bottomFadeView = bottomFadeView;
    this.dateContainer = dateContainer;
    this.selectedItemBg = selectedItemBg;
    this.topFadeView = topFadeView;
  }

  public static ZmPrismMonthYearPickerLayoutBinding bind(View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Checks run bottomFadeView, dateContainer, selectedItemBg, topFadeView; with dateContainer
    // and topFadeView both absent, the error names dateContainer.
    missingId: {
      id = R.id.bottomFadeView;
      // The fade views are kept as plain View, so no cast is applied and any view class with the
      // matching id passes.
      View bottomFadeView = ViewBindings.findChildViewById(rootView, id);
      if (bottomFadeView == null) {
        break missingId;
      }

      id = R.id.dateContainer;
      ZMPrismLinearLayout dateContainer = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.selectedItemBg;
      ZMPrismView selectedItemBg = (ZMPrismView) ViewBindings.findChildViewById(rootView, id);
      if (selectedItemBg == null) {
        break missingId;
      }

      id = R.id.topFadeView;
      View topFadeView = ViewBindings.findChildViewById(rootView, id);
      if (topFadeView == null) {
        break missingId;
      }

      // The root is cast to ZMPrismFrameLayout only here, so a wrong root type surfaces after all
      // child checks passed.
      return new ZmPrismMonthYearPickerLayoutBinding((ZMPrismFrameLayout) rootView, bottomFadeView,
          dateContainer, selectedItemBg, topFadeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
