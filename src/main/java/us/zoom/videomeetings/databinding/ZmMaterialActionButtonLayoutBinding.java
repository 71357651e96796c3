/*
 * Binds a RelativeLayout root holding three text buttons, negative, neutral and positive, each
 * found by id. Inflation goes through bind, which looks the buttons up in that order and stops at
 * the first one absent, throwing with its resource name; a returned holder has all three buttons.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.videomeetings.R;

public final class ZmMaterialActionButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZMTextButton txtNegative;

  @NonNull
  public final ZMTextButton txtNeutral;

  @NonNull
  public final ZMTextButton txtPositive;

  private ZmMaterialActionButtonLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ZMTextButton txtNegative, @NonNull ZMTextButton txtNeutral,
      @NonNull ZMTextButton txtPositive) {
    this.rootView = rootView;
    this.txtNegative = txtNegative;
    this.txtNeutral = txtNeutral;
    this.txtPositive = txtPositive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMaterialActionButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMaterialActionButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is left to the check below, which calls
    // addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_material_action_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMaterialActionButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on a break, it still names the button that
    // failed; e.g. if txtNeutral and txtPositive are both absent, only txtNeutral is reported
    // because the block exits at the second check.
    missingId: {
      id = R.id.txtNegative;
      ZMTextButton txtNegative = (ZMTextButton) ViewBindings.findChildViewById(rootView, id);
      if (txtNegative == null) {
        break missingId;
      }

      id = R.id.txtNeutral;
      ZMTextButton txtNeutral = (ZMTextButton) ViewBindings.findChildViewById(rootView, id);
      if (txtNeutral == null) {
        break missingId;
      }

      id = R.id.txtPositive;
      ZMTextButton txtPositive = (ZMTextButton) ViewBindings.findChildViewById(rootView, id);
      if (txtPositive == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a RelativeLayout.
      return new ZmMaterialActionButtonLayoutBinding((RelativeLayout) rootView, txtNegative,
          txtNeutral, txtPositive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
