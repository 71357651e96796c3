/*
 * Binds the delegate warning banner layout: a constraint-layout root with release and transfer
 * buttons, an icon and a text view. inflate creates the view tree and calls bind, and bind can
 * also take a root built elsewhere. bind fetches btnRelease, btnTransfer, delegateIcon and
 * delegateText in that order and stops at the first one absent, throwing a NullPointerException
 * with its resource name. The four views are public final fields set once in the private
 * constructor.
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
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmPbxSmsDelegateWarningBannerBinding implements ViewBinding {
  @NonNull
  private final ZMPrismConstraintLayout rootView;

  @NonNull
  public final ZMPrismButton btnRelease;

  @NonNull
  public final ZMPrismButton btnTransfer;

  @NonNull
  public final ZMPrismImageView delegateIcon;

  @NonNull
  public final ZMPrismTextView delegateText;

  /**
   * Reached only from bind, after every one of the four lookups returned non-null.
   */
  private ZmPbxSmsDelegateWarningBannerBinding(@NonNull ZMPrismConstraintLayout rootView,
      @NonNull ZMPrismButton btnRelease, @NonNull ZMPrismButton btnTransfer,
      @NonNull ZMPrismImageView delegateIcon, @NonNull ZMPrismTextView delegateText) {
    this.rootView = rootView;
    this.btnRelease = btnRelease;
    this.btnTransfer = btnTransfer;
    this.delegateIcon = delegateIcon;
    this.delegateText = delegateText;
  }

  @Override
  @NonNull
  public ZMPrismConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPbxSmsDelegateWarningBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxSmsDelegateWarningBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_pbx_sms_delegate_warning_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPbxSmsDelegateWarningBannerBinding bind(@NonNull View rootView) {
    int id;
    // The block label lets any failed lookup jump straight past the return to the error lines
    // below, with id left on the view that failed.
    missingId: {
      id = R.id.btnRelease;
      ZMPrismButton btnRelease = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRelease == null) {
        break missingId;
      }

      id = R.id.btnTransfer;
      ZMPrismButton btnTransfer = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.delegateIcon;
      ZMPrismImageView delegateIcon = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (delegateIcon == null) {
        break missingId;
      }

      id = R.id.delegateText;
      ZMPrismTextView delegateText = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (delegateText == null) {
        break missingId;
      }

      return new ZmPbxSmsDelegateWarningBannerBinding((ZMPrismConstraintLayout) rootView,
          btnRelease, btnTransfer, delegateIcon, delegateText);
    }
    // Example: a layout with both buttons but no delegateIcon leaves id at R.id.delegateIcon, and
    // delegateText is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
