/*
 * Binds the livestream bottom sheet, whose NestedScrollView root holds a single ZMRecyclerView.
 * inflate creates the layout and passes its root to bind. bind finds the list by ID or throws a
 * NullPointerException naming that ID.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;


import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public final class ZmLivestreamBottomSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ZMRecyclerView contentList;

  private ZmLivestreamBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull ZMRecyclerView contentList) {
    this.rootView = rootView;
    this.contentList = contentList;
  }

  @NonNull
  public static ZmLivestreamBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, leaving the caller to place the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmLivestreamBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params here; attaching it is a separate,
    // optional step below.
    View root = inflater.inflate(R.layout.zm_livestream_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmLivestreamBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout ID content_list is stored in the field contentList, and its readable name
      // appears in the exception if the lookup fails.
      id = R.id.content_list;
      ZMRecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws a ClassCastException after the
      // list has been found.
      return new ZmLivestreamBottomSheetBinding((NestedScrollView) rootView, contentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
