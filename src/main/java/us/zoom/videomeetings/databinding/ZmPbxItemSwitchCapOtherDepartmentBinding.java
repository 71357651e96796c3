/*
 * Binds the other-department row layout through an inflate-then-bind path. inflate creates the
 * view tree under an optional parent, bind resolves ivArrow, ivCurrentLabel and txtName by ID, and
 * the private constructor keeps them with the root. An instance only exists after all three
 * lookups return views, so callers can use the fields without null checks.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

/**
 * Same shape as the department row but without a divider. bind never looks up R.id.divider,
 * so a layout that lacks it still binds here.
 */
public final class ZmPbxItemSwitchCapOtherDepartmentBinding implements ViewBinding {
  @NonNull
  private final ZMPrismConstraintLayout rootView;

  @NonNull
  public final ZMPrismImageView ivArrow;

  @NonNull
  public final ZMPrismImageView ivCurrentLabel;

  @NonNull
  public final ZMPrismTextView txtName;

  @NonNull
  public static ZmPbxItemSwitchCapOtherDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxItemSwitchCapOtherDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here. Attaching happens in the next step only when the
    // caller asks for it, and then parent must not be null.
    View root = inflater.inflate(R.layout.zm_pbx_item_switch_cap_other_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ZMPrismConstraintLayout getRoot() {
    return rootView;
  }

  private ZmPbxItemSwitchCapOtherDepartmentBinding(@NonNull ZMPrismConstraintLayout rootView,
      @NonNull ZMPrismImageView ivArrow, @NonNull ZMPrismImageView ivCurrentLabel,
      @NonNull ZMPrismTextView txtName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivCurrentLabel = ivCurrentLabel;
    this.txtName = txtName;
  }

  @NonNull
  public static ZmPbxItemSwitchCapOtherDepartmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, which the code after the block uses to name the first
    // view that was not found. The order ivArrow, ivCurrentLabel, txtName decides which one is
    // reported when several are missing.
    missingId: {
      id = R.id.ivArrow;
      ZMPrismImageView ivArrow = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivCurrentLabel;
      ZMPrismImageView ivCurrentLabel = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentLabel == null) {
        break missingId;
      }

      id = R.id.txtName;
      ZMPrismTextView txtName = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new ZmPbxItemSwitchCapOtherDepartmentBinding((ZMPrismConstraintLayout) rootView,
          ivArrow, ivCurrentLabel, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
