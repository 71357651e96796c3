/*
 * Inflates or wraps the zm_fragment_pbx_shared_lines layout and returns a holder for its
 * ZMPrismLinearLayout root and three typed child views. inflate delegates to bind, which looks up
 * ibSettings, layoutSDKSetting and sharedLineRecyclerView in that order. bind throws
 * NullPointerException naming the first id that is not found, so a returned object always has
 * every field set.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.image.ZMPrismImageButton;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.videomeetings.R;
import us.zoom.zphone.zpbx.ui.PhonePBXSharedLineRecyclerView;

public final class ZmFragmentPbxSharedLinesBinding implements ViewBinding {
  @NonNull
  private final ZMPrismLinearLayout rootView;

  @NonNull
  public final ZMPrismImageButton ibSettings;

  @NonNull
  public final ZMPrismConstraintLayout layoutSDKSetting;

  @NonNull
  public final PhonePBXSharedLineRecyclerView sharedLineRecyclerView;

  private ZmFragmentPbxSharedLinesBinding(@NonNull ZMPrismLinearLayout rootView,
      @NonNull ZMPrismImageButton ibSettings,
      @NonNull ZMPrismConstraintLayout layoutSDKSetting,
      @NonNull PhonePBXSharedLineRecyclerView sharedLineRecyclerView) {
    this.rootView = rootView;
    this.ibSettings = ibSettings;
    this.layoutSDKSetting = layoutSDKSetting;
    this.sharedLineRecyclerView = sharedLineRecyclerView;
  }

  @Override
  @NonNull
  public ZMPrismLinearLayout getRoot() {
    // Returns the view given to bind, narrowed to ZMPrismLinearLayout.
    return rootView;
  }

  @NonNull
  public static ZmFragmentPbxSharedLinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmFragmentPbxSharedLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the result is the layout root itself, which bind casts to
    // ZMPrismLinearLayout; parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_shared_lines, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmFragmentPbxSharedLinesBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    // A failed lookup breaks out of this block and skips the constructor; id then still holds the
    // missing view's id for the message.
    missingId: {
      id = R.id.ibSettings;
      ZMPrismImageButton ibSettings = (ZMPrismImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibSettings == null) {
        break missingId;
      }

      id = R.id.layoutSDKSetting;
      ZMPrismConstraintLayout layoutSDKSetting = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSDKSetting == null) {
        break missingId;
      }

      id = R.id.sharedLineRecyclerView;
      PhonePBXSharedLineRecyclerView sharedLineRecyclerView = (PhonePBXSharedLineRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (sharedLineRecyclerView == null) {
        break missingId;
      }

      // rootView must be a ZMPrismLinearLayout, or this cast throws ClassCastException after all
      // three lookups have succeeded.
      return new ZmFragmentPbxSharedLinesBinding((ZMPrismLinearLayout) rootView, ibSettings,
          layoutSDKSetting, sharedLineRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
