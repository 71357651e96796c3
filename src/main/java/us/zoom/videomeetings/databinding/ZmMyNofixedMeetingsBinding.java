/*
 * Binds the zm_my_nofixed_meetings layout, rooted at a ZMPrismLinearLayout, to its top bar,
 * meeting list recycler view and empty-state view. The inflate overloads create the hierarchy and
 * delegate to bind. bind resolves the three children by id in a fixed order and returns the
 * binding, or throws NullPointerException for the first id that is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.emptystate.ZMPrismEmptyStateView;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

/**
 * Binding for R.layout.zm_my_nofixed_meetings
 */
public final class ZmMyNofixedMeetingsBinding implements ViewBinding {
  /**
   * Typed as the layout's own root class, so getRoot returns a ZMPrismLinearLayout rather than a
   * plain View.
   */
  @NonNull
  private final ZMPrismLinearLayout rootView;

  @NonNull
  public final ZMPrismEmptyStateView emptyContainer;

  @NonNull
  public final ZMRecyclerView meetingListRecyclerView;

  @NonNull
  public final ZMPrismDefaultTopBar topBar;

  private ZmMyNofixedMeetingsBinding(@NonNull ZMPrismLinearLayout rootView,
      @NonNull ZMPrismEmptyStateView emptyContainer,
      @NonNull ZMRecyclerView meetingListRecyclerView, @NonNull ZMPrismDefaultTopBar topBar) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.meetingListRecyclerView = meetingListRecyclerView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMyNofixedMeetingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMyNofixedMeetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.zm_my_nofixed_meetings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMyNofixedMeetingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The Java field is emptyContainer but the resource id is empty_container; a missing view is
      // reported by resource name, so the message shows empty_container.
      id = R.id.empty_container;
      ZMPrismEmptyStateView emptyContainer = (ZMPrismEmptyStateView) ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.meetingListRecyclerView;
      ZMRecyclerView meetingListRecyclerView = (ZMRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (meetingListRecyclerView == null) {
        break missingId;
      }

      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast throws ClassCastException if
      // bind was given a view of another class.
      return new ZmMyNofixedMeetingsBinding((ZMPrismLinearLayout) rootView, emptyContainer,
          meetingListRecyclerView, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
