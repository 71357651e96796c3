/*
 * Binds a participant-list category label layout, a RelativeLayout holding an admit-all text
 * button, a more icon and a label, to typed fields. Both inflate methods funnel into bind. bind
 * resolves the three children in order and either returns a binding or throws naming the first
 * missing id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.videomeetings.R;

public final class ZmPlistCateLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZMTextButton btnAdmitAll;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final ZMCommonTextView txtLabel;

  /**
   * Private; bind constructs instances only after every view is found.
   */
  private ZmPlistCateLabelBinding(@NonNull RelativeLayout rootView,
      @NonNull ZMTextButton btnAdmitAll, @NonNull ImageView iconMore,
      @NonNull ZMCommonTextView txtLabel) {
    this.rootView = rootView;
    this.btnAdmitAll = btnAdmitAll;
    this.iconMore = iconMore;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPlistCateLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPlistCateLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root itself; parent only shapes its layout params.
    View root = inflater.inflate(R.layout.zm_plist_cate_label, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPlistCateLabelBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so it names the missing view on failure.
    int id;
    // A break leaves id on the lookup that returned null.
    missingId: {
      // The resource ids btn_admit_all and icon_more map to the camel-case fields btnAdmitAll and
      // iconMore.
      id = R.id.btn_admit_all;
      ZMTextButton btnAdmitAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAdmitAll == null) {
        break missingId;
      }

      id = R.id.icon_more;
      ImageView iconMore = ViewBindings.findChildViewById(rootView, id);
      if (iconMore == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      ZMCommonTextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ZmPlistCateLabelBinding((RelativeLayout) rootView, btnAdmitAll, iconMore,
          txtLabel);
    }
    // Example: if icon_more is absent, the message names the icon_more id, and txtLabel is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
