/*
 * Inflates fragment_scan_qr_code_plain, or binds a root that is already inflated, and resolves a
 * CenterCropSurfaceView and a ViewfinderView under the IDs preview_view and viewfinder_view beside
 * a ConstraintLayout root. bind checks the two in that order and constructs the binding only when
 * both are present.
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


import us.zoom.libtools.model.zxing.client.android.CenterCropSurfaceView;
import us.zoom.libtools.model.zxing.client.android.ViewfinderView;
import us.zoom.videomeetings.R;

public final class FragmentScanQrCodePlainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CenterCropSurfaceView previewView;

  @NonNull
  public final ViewfinderView viewfinderView;

  private FragmentScanQrCodePlainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CenterCropSurfaceView previewView, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanQrCodePlainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanQrCodePlainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root for bind. attachToParent is
    // honoured separately by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scan_qr_code_plain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanQrCodePlainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.preview_view;
      // The view under preview_view is cast to CenterCropSurfaceView, so the layout must hold that
      // class there; any other class throws ClassCastException.
      CenterCropSurfaceView previewView = (CenterCropSurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = (ViewfinderView) ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      return new FragmentScanQrCodePlainBinding((ConstraintLayout) rootView, previewView,
          viewfinderView);
    }
    // If preview_view is missing, viewfinder_view is never checked and the message names
    // preview_view. viewfinder_view can be reported only when the first lookup succeeds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
