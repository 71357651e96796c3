/*
 * Wraps a layout whose root is itself an SmsDelegateBannerView with no child views to look up, so
 * binding reduces to a null check and a cast of the root.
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
import us.zoom.zphone.zpbx.ui.sms.SmsDelegateBannerView;

public final class ZmPbxSmsDelegateWarningBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final SmsDelegateBannerView rootView;

  private ZmPbxSmsDelegateWarningBannerLayoutBinding(@NonNull SmsDelegateBannerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SmsDelegateBannerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPbxSmsDelegateWarningBannerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxSmsDelegateWarningBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_pbx_sms_delegate_warning_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPbxSmsDelegateWarningBannerLayoutBinding bind(@NonNull View rootView) {
    // Checked despite the NonNull annotation, because that annotation does not stop a null at run
    // time; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails this cast with ClassCastException.
    return new ZmPbxSmsDelegateWarningBannerLayoutBinding((SmsDelegateBannerView) rootView);
  }
}
