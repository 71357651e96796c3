/*
 * Binds the image crop screen layout: a ConstraintLayout root holding cancel, confirm, rotate and
 * reset controls, a canvas host, a controls container, a CropView, a progress bar, a transition
 * overlay host and a top inset spacer. inflate creates the tree and delegates to bind. bind
 * resolves all ten required descendants in declaration order and stores them, with the root, in
 * final fields. If any lookup returns null, binding stops and a NullPointerException names the
 * missing resource ID. A layout edit that drops or renames one of these IDs therefore shows up at
 * bind time, not later as a null field.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.image.ZMPrismImageButton;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.imageeditor.ui.CropView;

public final class ImageCropBinding implements ViewBinding {
  /**
   * getRoot() returns this. It is cast from the view passed to bind and is never looked up by ID.
   */
  private final ConstraintLayout rootView;

  public final ZMPrismImageButton btnCropCancel;

  public final ZMPrismImageButton btnCropConfirm;

  /**
   * Unlike the other three crop controls, this is a ZMPrismTextView. The view with this ID must be
   * that class or a subclass, or the cast in bind throws.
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
    // This delegates with a null parent and no attachment, so the caller places getRoot() in a
    // container itself.
    return inflate(inflater, null, false);
  }

  public static ImageCropBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root even when it is attached, because attaching happens through
    // addView rather than through the inflater.
    return bind(root);
  }

  public static ImageCropBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnCropCancel;
      ZMPrismImageButton btnCropCancel = (ZMPrismImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCropCancel == null) {
        break missingId;
      }

      id = R.id.btnCropConfirm;
      ZMPrismImageButton btnCropConfirm = (ZMPrismImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCropConfirm == null) {
        break missingId;
      }

      id = R.id.btnCropReset;
      ZMPrismTextView btnCropReset = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCropReset == null) {
        break missingId;
      }

      id = R.id.btnCropRotate;
      ZMPrismImageButton btnCropRotate = (ZMPrismImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCropRotate == null) {
        break missingId;
      }

      id = R.id.cropCanvasHost;
      FrameLayout cropCanvasHost = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cropCanvasHost == null) {
        break missingId;
      }

      id = R.id.cropControlsContainer;
      LinearLayout cropControlsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cropControlsContainer == null) {
        break missingId;
      }

      id = R.id.cropProgress;
      ProgressBar cropProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (cropProgress == null) {
        break missingId;
      }

      id = R.id.cropTopInsetSpacer;
      // This is fetched as a plain View with no cast, so only its presence is checked.
      View cropTopInsetSpacer = ViewBindings.findChildViewById(rootView, id);
      if (cropTopInsetSpacer == null) {
        break missingId;
      }

      id = R.id.cropTransitionOverlayHost;
      FrameLayout cropTransitionOverlayHost = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cropTransitionOverlayHost == null) {
        break missingId;
      }

      id = R.id.cropV2View;
      // This is the last lookup; reaching the return below means all ten checks passed.
      CropView cropV2View = (CropView) ViewBindings.findChildViewById(rootView, id);
      if (cropV2View == null) {
        break missingId;
      }

      return new ImageCropBinding((ConstraintLayout) rootView, btnCropCancel, btnCropConfirm,
          btnCropReset, btnCropRotate, cropCanvasHost, cropControlsContainer, cropProgress,
          cropTopInsetSpacer, cropTransitionOverlayHost, cropV2View);
    }
    // id still holds the ID of the failed lookup, for example R.id.cropProgress if only that view
    // is absent. getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
