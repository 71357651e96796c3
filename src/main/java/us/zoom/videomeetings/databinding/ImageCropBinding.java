package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingViews;
import binding.LayoutBinding;

import us.zoom.prism.image.ZMPrismImageButton;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.imageeditor.ui.CropView;

/**
 * Typed access to image_crop. The root must be a ConstraintLayout, and all ten children are
 * required.
 */
public final class ImageCropBinding implements LayoutBinding {
  private final ConstraintLayout rootView;

  public final ZMPrismImageButton btnCropCancel;

  public final ZMPrismImageButton btnCropConfirm;

  /**
   * Unlike the other crop buttons, this one is a ZMPrismTextView, and bind casts it that way.
   */
  public final ZMPrismTextView btnCropReset;

  public final ZMPrismImageButton btnCropRotate;

  public final FrameLayout cropCanvasHost;

  public final LinearLayout cropControlsContainer;

  public final ProgressBar cropProgress;

  public final View cropTopInsetSpacer;

  public final FrameLayout cropTransitionOverlayHost;

  public final CropView cropV2View;

  private ImageCropBinding(ConstraintLayout rootView,
      ZMPrismImageButton btnCropCancel, ZMPrismImageButton btnCropConfirm,
      ZMPrismTextView btnCropReset, ZMPrismImageButton btnCropRotate,
      FrameLayout cropCanvasHost, LinearLayout cropControlsContainer,
      ProgressBar cropProgress, View cropTopInsetSpacer,
      FrameLayout cropTransitionOverlayHost, CropView cropV2View) {
    this.rootView = rootView;
    this.btnCropCancel = btnCropCancel;
    this.btnCropConfirm = btnCropConfirm;
    this.btnCropReset = btnCropReset;
    this.btnCropRotate = btnCropRotate;
    this.cropCanvasHost = cropCanvasHost;
    this.cropControlsContainer = cropControlsContainer;
    this.cropProgress = cropProgress;
    this.cropTopInsetSpacer = cropTopInsetSpacer;
    this.cropTransitionOverlayHost = cropTransitionOverlayHost;
    this.cropV2View = cropV2View;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ImageCropBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImageCropBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.image_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImageCropBinding bind(View rootView) {
    int id;
    // Each lookup sets id first, so a failure reports the exact view that was missing. Only the
    // first missing view is named.
    missingId: {
      id = R.ViewIds.btnCropCancel;
      ZMPrismImageButton btnCropCancel = (ZMPrismImageButton) BindingViews.findChild(id, rootView);
      if (btnCropCancel == null) {
        break missingId;
      }

      id = R.ViewIds.btnCropConfirm;
      ZMPrismImageButton btnCropConfirm = (ZMPrismImageButton) BindingViews.findChild(id, rootView);
      if (btnCropConfirm == null) {
        break missingId;
      }

      id = R.ViewIds.btnCropReset;
      ZMPrismTextView btnCropReset = (ZMPrismTextView) BindingViews.findChild(id, rootView);
      if (btnCropReset == null) {
        break missingId;
      }

      id = R.ViewIds.btnCropRotate;
      ZMPrismImageButton btnCropRotate = (ZMPrismImageButton) BindingViews.findChild(id, rootView);
      if (btnCropRotate == null) {
        break missingId;
      }

      id = R.ViewIds.cropCanvasHost;
      FrameLayout cropCanvasHost = (FrameLayout) BindingViews.findChild(id, rootView);
      if (cropCanvasHost == null) {
        break missingId;
      }

      id = R.ViewIds.cropControlsContainer;
      LinearLayout cropControlsContainer = (LinearLayout) BindingViews.findChild(id, rootView);
      if (cropControlsContainer == null) {
        break missingId;
      }

      id = R.ViewIds.cropProgress;
      ProgressBar cropProgress = (ProgressBar) BindingViews.findChild(id, rootView);
      if (cropProgress == null) {
        break missingId;
      }

      id = R.ViewIds.cropTopInsetSpacer;
      // Kept as a plain View with no cast, so any widget type with this id is accepted.
      View cropTopInsetSpacer = BindingViews.findChild(id, rootView);
      if (cropTopInsetSpacer == null) {
        break missingId;
      }

      id = R.ViewIds.cropTransitionOverlayHost;
      FrameLayout cropTransitionOverlayHost = (FrameLayout) BindingViews.findChild(id, rootView);
      if (cropTransitionOverlayHost == null) {
        break missingId;
      }

      id = R.ViewIds.cropV2View;
      // The layout must declare CropView or a subclass at this id. Otherwise the cast throws
      // ClassCastException instead of the missing-view error.
      CropView cropV2View = (CropView) BindingViews.findChild(id, rootView);
      if (cropV2View == null) {
        break missingId;
      }

      // The root is cast only after all ten children are found.
      return new ImageCropBinding((ConstraintLayout) rootView, btnCropCancel, btnCropConfirm,
          btnCropReset, btnCropRotate, cropCanvasHost, cropControlsContainer, cropProgress,
          cropTopInsetSpacer, cropTransitionOverlayHost, cropV2View);
    }
    // Only reached through a break from one of the lookups above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
