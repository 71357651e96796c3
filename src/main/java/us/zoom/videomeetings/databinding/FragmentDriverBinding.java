package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import binding.ViewBinding;
import binding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.uicommon.widget.view.ZMTipLayer;
import us.zoom.videomeetings.R;

/**
 * Holds references to the views of R.layout.fragment_driver. bind fails unless all thirteen child
 * views are present.
 */
public final class FragmentDriverBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnCancelLeaveMeeting;

  public final Button btnLeave;

  public final ZMTextButton btnTabSpeaker;

  public final ImageView imgAudioSource;

  /**
   * A ConstraintLayout Group draws nothing itself. Its visibility is applied to the views it
   * references.
   */
  public final Group leaveCancelGroup;

  public final LinearLayout llStatusContainer;

  /**
   * Typed as a plain View, so any view class with this id satisfies the lookup.
   */
  public final View placehoder;

  public final ZMTipLayer tipLayerForDriveMode;

  /**
   * A child ConstraintLayout found by id. It is a separate view from rootView.
   */
  public final ConstraintLayout topbar;

  public final TextView txtAudioStatus;

  public final TextView txtSpeakerMsg;

  public final ZMDynTextSizeTextView txtTitle;

  public final TextView txtVideoStatus;

  private FragmentDriverBinding(ConstraintLayout rootView,
      Button btnCancelLeaveMeeting, Button btnLeave,
      ZMTextButton btnTabSpeaker, ImageView imgAudioSource,
      Group leaveCancelGroup, LinearLayout llStatusContainer,
      View placehoder, ZMTipLayer tipLayerForDriveMode,
      ConstraintLayout topbar, TextView txtAudioStatus,
      TextView txtSpeakerMsg, ZMDynTextSizeTextView txtTitle,
      TextView txtVideoStatus) {
    this.rootView = rootView;
    this.btnCancelLeaveMeeting = btnCancelLeaveMeeting;
    this.btnLeave = btnLeave;
    this.btnTabSpeaker = btnTabSpeaker;
    this.imgAudioSource = imgAudioSource;
    this.leaveCancelGroup = leaveCancelGroup;
    this.llStatusContainer = llStatusContainer;
    this.placehoder = placehoder;
    this.tipLayerForDriveMode = tipLayerForDriveMode;
    this.topbar = topbar;
    this.txtAudioStatus = txtAudioStatus;
    this.txtSpeakerMsg = txtSpeakerMsg;
    this.txtTitle = txtTitle;
    this.txtVideoStatus = txtVideoStatus;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflated root gets no LayoutParams from a parent. The caller must
   * supply them when adding the view.
   */
  public static FragmentDriverBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDriverBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching is done by addView below, and a null parent
    // with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDriverBinding bind(View rootView) {
    int id;
    // The lookup order decides which id is reported when several views are missing, because the
    // first absent one ends the block.
    missingId: {
      id = R.ViewIds.btnCancelLeaveMeeting;
      Button btnCancelLeaveMeeting = (Button) ViewBindings.findChildViewById(id, rootView);
      if (btnCancelLeaveMeeting == null) {
        break missingId;
      }

      id = R.ViewIds.btnLeave;
      Button btnLeave = (Button) ViewBindings.findChildViewById(id, rootView);
      if (btnLeave == null) {
        break missingId;
      }

      id = R.ViewIds.btnTabSpeaker;
      ZMTextButton btnTabSpeaker = (ZMTextButton) ViewBindings.findChildViewById(id, rootView);
      if (btnTabSpeaker == null) {
        break missingId;
      }

      id = R.ViewIds.imgAudioSource;
      ImageView imgAudioSource = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (imgAudioSource == null) {
        break missingId;
      }

      id = R.ViewIds.leaveCancelGroup;
      Group leaveCancelGroup = (Group) ViewBindings.findChildViewById(id, rootView);
      if (leaveCancelGroup == null) {
        break missingId;
      }

      id = R.ViewIds.llStatusContainer;
      LinearLayout llStatusContainer = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (llStatusContainer == null) {
        break missingId;
      }

      id = R.ViewIds.placehoder;
      // No cast here. Every other lookup casts first and throws ClassCastException if the found
      // view has another class.
      View placehoder = ViewBindings.findChildViewById(id, rootView);
      if (placehoder == null) {
        break missingId;
      }

      id = R.ViewIds.tipLayerForDriveMode;
      ZMTipLayer tipLayerForDriveMode = (ZMTipLayer) ViewBindings.findChildViewById(id, rootView);
      if (tipLayerForDriveMode == null) {
        break missingId;
      }

      id = R.ViewIds.topbar;
      ConstraintLayout topbar = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (topbar == null) {
        break missingId;
      }

      id = R.ViewIds.txtAudioStatus;
      TextView txtAudioStatus = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (txtAudioStatus == null) {
        break missingId;
      }

      id = R.ViewIds.txtSpeakerMsg;
      TextView txtSpeakerMsg = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (txtSpeakerMsg == null) {
        break missingId;
      }

      id = R.ViewIds.txtTitle;
      ZMDynTextSizeTextView txtTitle =
          (ZMDynTextSizeTextView) ViewBindings.findChildViewById(id, rootView);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.ViewIds.txtVideoStatus;
      TextView txtVideoStatus = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (txtVideoStatus == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout. That
      // check happens only after every child was found.
      return new FragmentDriverBinding((ConstraintLayout) rootView, btnCancelLeaveMeeting, btnLeave,
          btnTabSpeaker, imgAudioSource, leaveCancelGroup, llStatusContainer, placehoder,
          tipLayerForDriveMode, topbar, txtAudioStatus, txtSpeakerMsg, txtTitle, txtVideoStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
