/*
 * Binds the zm_sip_call_forward_banner layout. The inflate methods create the layout and call
 * bind, which looks up two child views, takes the root itself as layoutCallForwardBanner and
 * builds the binding through the private constructor. If either child is absent, binding stops
 * with a NullPointerException naming that child's resource.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.image.ZMPrismImageButton;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmSipCallForwardBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZMPrismImageButton btnBanner;

  /**
   * The same view as rootView, so this field and getRoot() return one object.
   */
  @NonNull
  public final ConstraintLayout layoutCallForwardBanner;

  @NonNull
  public final ZMPrismTextView txtBannerInfo;

  private ZmSipCallForwardBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZMPrismImageButton btnBanner, @NonNull ConstraintLayout layoutCallForwardBanner,
      @NonNull ZMPrismTextView txtBannerInfo) {
    this.rootView = rootView;
    this.btnBanner = btnBanner;
    this.layoutCallForwardBanner = layoutCallForwardBanner;
    this.txtBannerInfo = txtBannerInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmSipCallForwardBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmSipCallForwardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_sip_call_forward_banner, parent, false);
    // Passing true here with a null parent fails on this call, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmSipCallForwardBannerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btnBanner;
      ZMPrismImageButton btnBanner = (ZMPrismImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBanner == null) {
        break missingId;
      }

      // No lookup happens here. A root that is not a ConstraintLayout throws ClassCastException at
      // this line, after btnBanner was found and before txtBannerInfo is checked.
      ConstraintLayout layoutCallForwardBanner = (ConstraintLayout) rootView;

      id = R.id.txtBannerInfo;
      ZMPrismTextView txtBannerInfo = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBannerInfo == null) {
        break missingId;
      }

      return new ZmSipCallForwardBannerBinding((ConstraintLayout) rootView, btnBanner,
          layoutCallForwardBanner, txtBannerInfo);
    }
    // If btnBanner is present and txtBannerInfo is absent, id holds R.id.txtBannerInfo at the
    // break, so the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
