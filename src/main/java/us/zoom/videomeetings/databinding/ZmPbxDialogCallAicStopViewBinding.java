/*
 * Gives typed access to the six identified views of the zm_pbx_dialog_call_aic_stop_view layout,
 * whose root is a ZMPrismConstraintLayout. inflate builds the view tree and passes it to bind,
 * which resolves each child by id and builds the binding through the private constructor. A
 * binding exists only when all six views are found; otherwise bind throws and names the first
 * missing id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.prismswitch.ZMPrismSwitch;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmPbxDialogCallAicStopViewBinding implements ViewBinding {
  @NonNull
  private final ZMPrismConstraintLayout rootView;

  /**
   * Looked up below the root by findChildViewById, so it is a different view from the one
   * getRoot() returns.
   */
  @NonNull
  public final ZMPrismConstraintLayout layoutDeleteAssets;

  @NonNull
  public final ZMPrismSwitch switchDeleteAssets;

  @NonNull
  public final ZMPrismTextView tvLine1;

  @NonNull
  public final ZMPrismTextView tvLine2;

  @NonNull
  public final ZMPrismTextView tvSwitchLine1;

  @NonNull
  public final ZMPrismTextView tvSwitchLine2;

  /**
   * Called only from bind after every lookup has succeeded, so none of the stored views is null.
   */
  private ZmPbxDialogCallAicStopViewBinding(@NonNull ZMPrismConstraintLayout rootView,
      @NonNull ZMPrismConstraintLayout layoutDeleteAssets,
      @NonNull ZMPrismSwitch switchDeleteAssets, @NonNull ZMPrismTextView tvLine1,
      @NonNull ZMPrismTextView tvLine2, @NonNull ZMPrismTextView tvSwitchLine1,
      @NonNull ZMPrismTextView tvSwitchLine2) {
    this.rootView = rootView;
    this.layoutDeleteAssets = layoutDeleteAssets;
    this.switchDeleteAssets = switchDeleteAssets;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvSwitchLine1 = tvSwitchLine1;
    this.tvSwitchLine2 = tvSwitchLine2;
  }

  @Override
  @NonNull
  public ZMPrismConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPbxDialogCallAicStopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxDialogCallAicStopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; attaching, when requested,
    // is done separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_pbx_dialog_call_aic_stop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPbxDialogCallAicStopViewBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block, so the lookups run in a fixed order and stop at
    // the first miss.
    missingId: {
      id = R.id.layoutDeleteAssets;
      // If the id belongs to a view of another type, the cast fails with ClassCastException rather
      // than the missing-view error.
      ZMPrismConstraintLayout layoutDeleteAssets =
          (ZMPrismConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDeleteAssets == null) {
        break missingId;
      }

      id = R.id.switchDeleteAssets;
      ZMPrismSwitch switchDeleteAssets = (ZMPrismSwitch) ViewBindings.findChildViewById(rootView, id);
      if (switchDeleteAssets == null) {
        break missingId;
      }

      id = R.id.tvLine1;
      ZMPrismTextView tvLine1 = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tvLine2;
      ZMPrismTextView tvLine2 = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tvSwitchLine1;
      ZMPrismTextView tvSwitchLine1 = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchLine1 == null) {
        break missingId;
      }

      id = R.id.tvSwitchLine2;
      ZMPrismTextView tvSwitchLine2 = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchLine2 == null) {
        break missingId;
      }

      // Casting rootView also requires the supplied root to be a ZMPrismConstraintLayout.
      return new ZmPbxDialogCallAicStopViewBinding((ZMPrismConstraintLayout) rootView,
          layoutDeleteAssets, switchDeleteAssets, tvLine1, tvLine2, tvSwitchLine1, tvSwitchLine2);
    }
    // For example, if the first three views resolve but tvLine2 does not, id is R.id.tvLine2 and
    // the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
