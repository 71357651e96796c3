/*
 * Binds the action-sheet layout. inflate builds it from R.layout.zm_prism_action_sheet_layout and
 * passes the root to bind. bind looks up the divider, message, recyclerView, title and titleBar
 * children in that order and builds the binding only once all five are found. A missing child
 * stops bind with a NullPointerException naming its id, and the root itself is cast to
 * ZMPrismLinearLayout.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmPrismActionSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ZMPrismLinearLayout rootView;

  /**
   * Held as a plain View, so the layout may put the divider id on any kind of widget.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ZMPrismTextView message;

  @NonNull
  public final ZMPrismRecyclerView recyclerView;

  @NonNull
  public final ZMPrismTextView title;

  @NonNull
  public final ZMPrismConstraintLayout titleBar;

  private ZmPrismActionSheetLayoutBinding(@NonNull ZMPrismLinearLayout rootView,
      @NonNull View divider, @NonNull ZMPrismTextView message,
      @NonNull ZMPrismRecyclerView recyclerView, @NonNull ZMPrismTextView title,
      @NonNull ZMPrismConstraintLayout titleBar) {
    this.rootView = rootView;
    this.divider = divider;
    this.message = message;
    this.recyclerView = recyclerView;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPrismActionSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPrismActionSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than parent, which is what
    // bind must receive; attaching is done by the explicit addView when requested.
    View root = inflater.inflate(R.layout.zm_prism_action_sheet_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPrismActionSheetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still set to that lookup's id, which the error path
    // turns into a resource name.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.message;
      ZMPrismTextView message = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ZMPrismRecyclerView recyclerView = (ZMPrismRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      ZMPrismTextView title = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ZMPrismConstraintLayout titleBar = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView must be a ZMPrismLinearLayout; otherwise this cast throws ClassCastException
      // after all children were found.
      return new ZmPrismActionSheetLayoutBinding((ZMPrismLinearLayout) rootView, divider, message,
          recyclerView, title, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
