package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.view.ZMButton;
import us.zoom.videomeetings.R;

public final class ZmViewDraftSelectionContainerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ZMButton selectAllButton;

  public final ZMButton selectDeleteButton;

  private ZmViewDraftSelectionContainerBinding(ConstraintLayout rootView,
      ZMButton selectAllButton, ZMButton selectDeleteButton) {
    this.rootView = rootView;
    this.selectAllButton = selectAllButton;
    this.selectDeleteButton = selectDeleteButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ZmViewDraftSelectionContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmViewDraftSelectionContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout params; attaching is done separately
    // and fails on a null parent when requested.
    View root = inflater.inflate(R.layout.zm_view_draft_selection_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmViewDraftSelectionContainerBinding bind(View rootView) {
    int id;
    // select_all_button is looked up first, then select_delete_button; id holds the current
    // lookup, so the exception names the first missing one, select_all_button if both are absent.
    missingId: {
      id = R.id.select_all_button;
      // Each cast requires the view under the id to be a ZMButton; another type throws
      // ClassCastException rather than the missing-view error.
      ZMButton selectAllButton = (ZMButton) ViewBindings.findChildViewById(rootView, id);
      if (selectAllButton == null) {
        break missingId;
      }

      id = R.id.select_delete_button;
      ZMButton selectDeleteButton = (ZMButton) ViewBindings.findChildViewById(rootView, id);
      if (selectDeleteButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a tree with a different root type fails here even
      // when both buttons were found.
      return new ZmViewDraftSelectionContainerBinding((ConstraintLayout) rootView, selectAllButton,
          selectDeleteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
