/*
 * Binds a CoordinatorLayout root that contains a FrameLayout designBottomSheet and a plain View
 * touchOutside, each found once by id and kept in a final field. The inflate overloads create the
 * view and pass it to bind, which throws naming the first id it cannot find.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;


import us.zoom.videomeetings.R;

public final class ZmViewPagerBottomSheetDialogBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final FrameLayout designBottomSheet;

  public final View touchOutside;

  private ZmViewPagerBottomSheetDialogBinding(CoordinatorLayout rootView,
      FrameLayout designBottomSheet, View touchOutside) {
    this.rootView = rootView;
    this.designBottomSheet = designBottomSheet;
    this.touchOutside = touchOutside;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ZmViewPagerBottomSheetDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmViewPagerBottomSheetDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_view_pager_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmViewPagerBottomSheetDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.design_bottom_sheet;
      // The type is checked only after the lookup. A view with this id that is not a FrameLayout
      // throws ClassCastException rather than the missing-id error.
      FrameLayout designBottomSheet = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (designBottomSheet == null) {
        break missingId;
      }

      id = R.id.touch_outside;
      // touchOutside keeps the plain View type, so there is no cast and any view type with this id
      // is accepted.
      View touchOutside = ViewBindings.findChildViewById(rootView, id);
      if (touchOutside == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // a root of the wrong type would be.
      return new ZmViewPagerBottomSheetDialogBinding((CoordinatorLayout) rootView, designBottomSheet,
          touchOutside);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
