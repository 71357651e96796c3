/*
 * Binds the zm_apps_with_real_time_access_bottom_sheet layout, a FrameLayout root holding one
 * ZMRecyclerView. The inflate overloads inflate the layout and pass its root to bind. bind
 * resolves the recycler view before building the binding, so recyclerViewApps is never null on a
 * returned instance.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;



import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public final class ZmAppsWithRealTimeAccessBottomSheetBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ZMRecyclerView recyclerViewApps;

  private ZmAppsWithRealTimeAccessBottomSheetBinding(FrameLayout rootView,
      ZMRecyclerView recyclerViewApps) {
    this.rootView = rootView;
    this.recyclerViewApps = recyclerViewApps;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ZmAppsWithRealTimeAccessBottomSheetBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmAppsWithRealTimeAccessBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the FrameLayout itself rather than the parent.
    // Attaching is done afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_apps_with_real_time_access_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmAppsWithRealTimeAccessBottomSheetBinding bind(View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.recyclerViewApps;
      ZMRecyclerView recyclerViewApps = (ZMRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewApps == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the child was found, so a wrong root type shows
      // up as ClassCastException, not as a missing view.
      return new ZmAppsWithRealTimeAccessBottomSheetBinding((FrameLayout) rootView,
          recyclerViewApps);
    }
    // Reached only when recyclerViewApps was not found, so id is always R.id.recyclerViewApps
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
