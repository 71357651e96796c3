/*
 * Binds the camera share output layout, whose render view and control view are added straight into
 * a caller's parent. inflate attaches the layout to the parent and binds the parent itself, so
 * that parent becomes the binding's root. bind alone works on any existing view that holds both
 * IDs.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;


import us.zoom.component.businessline.meeting.feature.share.outer.ui.view.CameraRenderView;
import us.zoom.component.businessline.meeting.feature.share.outer.ui.view.CameraShareControlView;
import us.zoom.videomeetings.R;

public final class CameraShareOutUiLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Render target found under cameraRenderView; the cast in bind requires that class or a
   * subclass.
   */
  @NonNull
  public final CameraRenderView cameraRenderView;

  @NonNull
  public final CameraShareControlView controlView;

  private CameraShareOutUiLayoutBinding(@NonNull View rootView,
      @NonNull CameraRenderView cameraRenderView, @NonNull CameraShareControlView controlView) {
    this.rootView = rootView;
    this.cameraRenderView = cameraRenderView;
    this.controlView = controlView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraShareOutUiLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cameraRenderView;
      CameraRenderView cameraRenderView =
          (CameraRenderView) ViewBindings.findChildViewById(rootView, id);
      if (cameraRenderView == null) {
        break missingId;
      }

      id = R.id.controlView;
      CameraShareControlView controlView =
          (CameraShareControlView) ViewBindings.findChildViewById(rootView, id);
      if (controlView == null) {
        break missingId;
      }

      // rootView is stored without a cast, so a View of any type can serve as the root here.
      return new CameraShareOutUiLayoutBinding(rootView, cameraRenderView, controlView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CameraShareOutUiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected with NullPointerException("parent"), because this layout has no detached
    // form of inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.camera_share_out_ui_layout, parent);
    return bind(parent);
  }
}
