/*
 * Binds the department row layout to typed fields. inflate builds the view tree from the layout
 * resource and hands its root to bind, which looks up the four child views by ID and passes them
 * with the root to the private constructor. A binding is only produced when every lookup succeeds;
 * otherwise bind throws before any instance exists, so each public field is non-null once a
 * binding is returned.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.baseview.ZMPrismView;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmPbxItemSwitchCapDepartmentBinding implements ViewBinding {
  @NonNull
  private final ZMPrismConstraintLayout rootView;

  @NonNull
  public final ZMPrismView divider;

  @NonNull
  public final ZMPrismImageView ivArrow;

  @NonNull
  public final ZMPrismImageView ivCurrentLabel;

  @NonNull
  public final ZMPrismTextView txtName;

  @NonNull
  public static ZmPbxItemSwitchCapDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the root gets no parent layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxItemSwitchCapDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only to build layout params for the root. Attaching is done
    // separately below, so the same path serves both flag values.
    View root = inflater.inflate(R.layout.zm_pbx_item_switch_cap_department, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ZMPrismConstraintLayout getRoot() {
    // Returns the ZMPrismConstraintLayout cast in bind, which is the same object inflate adds to
    // the parent when attaching.
    return rootView;
  }

  private ZmPbxItemSwitchCapDepartmentBinding(@NonNull ZMPrismConstraintLayout rootView,
      @NonNull ZMPrismView divider, @NonNull ZMPrismImageView ivArrow,
      @NonNull ZMPrismImageView ivCurrentLabel, @NonNull ZMPrismTextView txtName) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivArrow = ivArrow;
    this.ivCurrentLabel = ivCurrentLabel;
    this.txtName = txtName;
  }

  /**
   * id is set before each lookup, so a break reports the first view whose findChildViewById result is null.
   * The checks run in the order divider, ivArrow, ivCurrentLabel, txtName. rootView must be a
   * ZMPrismConstraintLayout, or the cast throws.
   */
  @NonNull
  public static ZmPbxItemSwitchCapDepartmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      ZMPrismView divider = (ZMPrismView) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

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

      return new ZmPbxItemSwitchCapDepartmentBinding((ZMPrismConstraintLayout) rootView, divider,
          ivArrow, ivCurrentLabel, txtName);
    }
    // Reached only via a break. The resource name of the last assigned id names the failing view
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
