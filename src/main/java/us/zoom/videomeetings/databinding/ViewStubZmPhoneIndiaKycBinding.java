/*
 * Binds a layout whose top view is itself the alert view, so bind does no child lookups. It checks
 * the root for null, casts it, and stores the same object as both root and panelIndiaKYCAlert.
 * inflate builds the layout and then calls bind.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;
import us.zoom.zphone.zpbx.ui.SipIndiaKYCConnectZMAlertView;

public final class ViewStubZmPhoneIndiaKycBinding implements ViewBinding {
  @NonNull
  private final SipIndiaKYCConnectZMAlertView rootView;

  @NonNull
  public final SipIndiaKYCConnectZMAlertView panelIndiaKYCAlert;

  private ViewStubZmPhoneIndiaKycBinding(@NonNull SipIndiaKYCConnectZMAlertView rootView,
      @NonNull SipIndiaKYCConnectZMAlertView panelIndiaKYCAlert) {
    this.rootView = rootView;
    this.panelIndiaKYCAlert = panelIndiaKYCAlert;
  }

  @Override
  @NonNull
  public SipIndiaKYCConnectZMAlertView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubZmPhoneIndiaKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubZmPhoneIndiaKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_stub_zm_phone_india_kyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubZmPhoneIndiaKycBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave null fields, so a null root is rejected here, with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException is thrown here if the root is any other view class.
    SipIndiaKYCConnectZMAlertView panelIndiaKYCAlert = (SipIndiaKYCConnectZMAlertView) rootView;

    // Both fields refer to the same view, so getRoot and panelIndiaKYCAlert are interchangeable.
    return new ViewStubZmPhoneIndiaKycBinding((SipIndiaKYCConnectZMAlertView) rootView,
        panelIndiaKYCAlert);
  }
}
