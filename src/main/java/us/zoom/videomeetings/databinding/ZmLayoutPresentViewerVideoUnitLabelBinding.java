/*
 * Gives typed access to the viewer video unit label layout: a LinearLayout root with a single name
 * text view. inflate builds the view tree and hands it to bind. bind resolves the child by id and
 * throws NullPointerException naming the id if it is absent.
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


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmLayoutPresentViewerVideoUnitLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMCommonTextView nameTextView;

  @NonNull
  public static ZmLayoutPresentViewerVideoUnitLabelBinding inflate(
      @NonNull LayoutInflater inflater
  ) {
    // Inflates without a parent, so the returned root is detached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmLayoutPresentViewerVideoUnitLabelBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // false keeps the inflater from attaching; the view is added below only when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.zm_layout_present_viewer_video_unit_label, parent,
        false);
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

  private ZmLayoutPresentViewerVideoUnitLabelBinding(@NonNull LinearLayout rootView,
      @NonNull ZMCommonTextView nameTextView) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
  }

  @NonNull
  public static ZmLayoutPresentViewerVideoUnitLabelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.nameTextView;
      ZMCommonTextView nameTextView = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // Reached only when the name view was found; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ZmLayoutPresentViewerVideoUnitLabelBinding((LinearLayout) rootView, nameTextView);
    }
    // getResourceName turns the int id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
