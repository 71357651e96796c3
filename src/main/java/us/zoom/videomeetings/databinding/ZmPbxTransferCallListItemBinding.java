/*
 * Binds a transfer-call list row whose root ZMPrismRelativeLayout also serves as the
 * callerItemLayout field. inflate creates the row from zm_pbx_transfer_call_list_item and sends it
 * through bind. bind takes the root first, then resolves the select icon, action layout and two
 * labels in order, throwing on the first absent one. Only bind reaches the private constructor.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.layout.ZMPrismRelativeLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmPbxTransferCallListItemBinding implements ViewBinding {
  @NonNull
  private final ZMPrismRelativeLayout rootView;

  /**
   * This is the same object as rootView, exposed under this name rather than found by an id
   * lookup.
   */
  @NonNull
  public final ZMPrismRelativeLayout callerItemLayout;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ZMPrismLinearLayout transferCallAction;

  @NonNull
  public final ZMPrismTextView txtLabel;

  @NonNull
  public final ZMPrismTextView txtSubLabel;

  @NonNull
  public static ZmPbxTransferCallListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxTransferCallListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_pbx_transfer_call_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPbxTransferCallListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      // Taken from rootView directly, because findChildViewById searches only the root's
      // descendants and would not find an id on the root itself. A root of another type throws
      // ClassCastException here, before any child is checked.
      ZMPrismRelativeLayout callerItemLayout = (ZMPrismRelativeLayout) rootView;

      id = R.id.ivSelect;
      ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // The resource name uses underscores while the field uses camelCase. Renaming the id in the
      // layout means changing this line as well.
      id = R.id.transfer_call_action;
      ZMPrismLinearLayout transferCallAction = (ZMPrismLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (transferCallAction == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      ZMPrismTextView txtLabel = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txtSubLabel;
      ZMPrismTextView txtSubLabel = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubLabel == null) {
        break missingId;
      }

      // rootView and callerItemLayout are passed as two arguments but refer to one view. Changes
      // made through either field affect the same layout.
      return new ZmPbxTransferCallListItemBinding((ZMPrismRelativeLayout) rootView, callerItemLayout,
          ivSelect, transferCallAction, txtLabel, txtSubLabel);
    }
    // Reached only by a break, with id set to the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ZmPbxTransferCallListItemBinding(@NonNull ZMPrismRelativeLayout rootView,
      @NonNull ZMPrismRelativeLayout callerItemLayout, @NonNull ImageView ivSelect,
      @NonNull ZMPrismLinearLayout transferCallAction, @NonNull ZMPrismTextView txtLabel,
      @NonNull ZMPrismTextView txtSubLabel) {
    this.rootView = rootView;
    this.callerItemLayout = callerItemLayout;
    this.ivSelect = ivSelect;
    this.transferCallAction = transferCallAction;
    this.txtLabel = txtLabel;
    this.txtSubLabel = txtSubLabel;
  }

  @Override
  @NonNull
  public ZMPrismRelativeLayout getRoot() {
    return rootView;
  }
}
