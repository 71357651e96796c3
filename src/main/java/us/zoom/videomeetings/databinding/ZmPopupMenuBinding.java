/*
 * Binds the zm_popup_menu layout, whose root is a LinearLayout with one required ZMMenuListView
 * child, menuListView. It has the same shape as the auto-width menu binding above but inflates a
 * different layout, so each class only checks its own layout. inflate passes the new root to bind,
 * which throws with the child's id name if the list is missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.listview.ZMMenuListView;
import us.zoom.videomeetings.R;

public final class ZmPopupMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMMenuListView menuListView;

  @NonNull
  public static ZmPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind casts the layout's own root; parent, when given, supplies layout
    // parameters and must be non-null for attachToParent.
    View root = inflater.inflate(R.layout.zm_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmPopupMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ZMMenuListView menuListView) {
    this.rootView = rootView;
    this.menuListView = menuListView;
  }

  @NonNull
  public static ZmPopupMenuBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.menuListView;
      // A view with this id but another class throws ClassCastException, not the missing-view
      // error.
      ZMMenuListView menuListView = (ZMMenuListView) ViewBindings.findChildViewById(rootView, id);
      if (menuListView == null) {
        break missingId;
      }

      return new ZmPopupMenuBinding((LinearLayout) rootView, menuListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
