/*
 * Binds zm_prism_standard_bottom_sheet_layout by inflating it into a required parent and treating
 * that parent as the root. The one required child is the drag handle view, found by id beneath the
 * root.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.bottomsheet.ZMPrismStandardBottomSheetDragHandleView;
import us.zoom.videomeetings.R;

public final class ZmPrismStandardBottomSheetLayoutBinding implements ViewBinding {
  private final View rootView;

  public final ZMPrismStandardBottomSheetDragHandleView dragHandleView;

  private ZmPrismStandardBottomSheetLayoutBinding(View rootView,
      ZMPrismStandardBottomSheetDragHandleView dragHandleView) {
    this.rootView = rootView;
    this.dragHandleView = dragHandleView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ZmPrismStandardBottomSheetLayoutBinding bind(View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.dragHandleView;
      ZMPrismStandardBottomSheetDragHandleView dragHandleView = (ZMPrismStandardBottomSheetDragHandleView) ViewBindings.findChildViewById(rootView, id);
      if (dragHandleView == null) {
        break missingId;
      }

      return new ZmPrismStandardBottomSheetLayoutBinding(rootView, dragHandleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ZmPrismStandardBottomSheetLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Rejecting null up front gives a NullPointerException naming parent; the layout is always
    // added into parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.zm_prism_standard_bottom_sheet_layout, parent);
    // bind gets parent, not the inflate result, though both are the same view here since inflating
    // into a non-null parent returns that parent.
    return bind(parent);
  }
}
