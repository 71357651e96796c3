/*
 * Binds the video-effects screen, rooted in a ConstraintLayout. inflate produces the views, and
 * bind fetches the close and switch-camera buttons, the camera preview and a bottom view, all four
 * of which are required. Lookups run in field order and stop at the first absent id, which is
 * turned into a NullPointerException naming the resource.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.belrozo.videobox.view.ptvideo.ZmPtCameraView;

import us.zoom.videomeetings.R;

public final class ZmActivityPbxVideoEffectsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView btnSwitchCamera;

  @NonNull
  public final ZmPtCameraView previewCameraView;

  /**
   * Declared as plain View, so bind stores the lookup result without a cast, and a view of any
   * class under that id is accepted.
   */
  @NonNull
  public final View videoEffectBottomView;

  @NonNull
  public static ZmActivityPbxVideoEffectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false keeps the layout's root as the returned view. The manual
   * addView needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ZmActivityPbxVideoEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_activity_pbx_video_effects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmActivityPbxVideoEffectsBinding bind(@NonNull View rootView) {
    // Each required child must be present; otherwise the last looked-up id is reported.
    int id;
    // Suppose btnClose and btnSwitchCamera are found but previewCameraView is not. The break
    // leaves id at R.id.previewCameraView, the message ends with its resource name, and
    // videoEffectBottomView is never looked up.
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSwitchCamera;
      AppCompatImageView btnSwitchCamera = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.previewCameraView;
      ZmPtCameraView previewCameraView = (ZmPtCameraView) ViewBindings.findChildViewById(rootView, id);
      if (previewCameraView == null) {
        break missingId;
      }

      id = R.id.videoEffectBottomView;
      View videoEffectBottomView = ViewBindings.findChildViewById(rootView, id);
      if (videoEffectBottomView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed, so a wrongly
      // typed root throws ClassCastException at this point.
      return new ZmActivityPbxVideoEffectsBinding((ConstraintLayout) rootView, btnClose,
          btnSwitchCamera, previewCameraView, videoEffectBottomView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ZmActivityPbxVideoEffectsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatImageView btnSwitchCamera,
      @NonNull ZmPtCameraView previewCameraView, @NonNull View videoEffectBottomView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSwitchCamera = btnSwitchCamera;
    this.previewCameraView = previewCameraView;
    this.videoEffectBottomView = videoEffectBottomView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
