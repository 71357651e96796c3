/*
 * Binds the top slot of the transfer-call layout: a ZMPrismLinearLayout root that also serves as
 * the titleBar field, plus its close button and title text. inflate creates it from
 * zm_pbx_transfer_call_top_slot_layout and calls bind. bind checks the two children before it
 * takes the root.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmPbxTransferCallTopSlotLayoutBinding implements ViewBinding {
  @NonNull
  private final ZMPrismLinearLayout rootView;

  @NonNull
  public final ZMPrismButton close;

  @NonNull
  public final ZMPrismTextView title;

  /**
   * This refers to the same view as rootView, so getRoot and titleBar return one object.
   */
  @NonNull
  public final ZMPrismLinearLayout titleBar;

  @NonNull
  public static ZmPbxTransferCallTopSlotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxTransferCallTopSlotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_pbx_transfer_call_top_slot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPbxTransferCallTopSlotLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.close;
      ZMPrismButton close = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.title;
      ZMPrismTextView title = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast comes after the child lookups, so a missing close or title is reported
      // first. findChildViewById searches only below the root, which is why the root is not looked
      // up by id.
      ZMPrismLinearLayout titleBar = (ZMPrismLinearLayout) rootView;

      // rootView and titleBar reach the constructor as two parameters but are the same view.
      return new ZmPbxTransferCallTopSlotLayoutBinding((ZMPrismLinearLayout) rootView, close, title,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ZmPbxTransferCallTopSlotLayoutBinding(@NonNull ZMPrismLinearLayout rootView,
      @NonNull ZMPrismButton close, @NonNull ZMPrismTextView title,
      @NonNull ZMPrismLinearLayout titleBar) {
    this.rootView = rootView;
    this.close = close;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }
}
