/*
 * Turns the fragment_driver layout into typed references to thirteen required child views under a
 * ConstraintLayout root. inflate builds the tree and hands the root to bind; bind finds each child
 * by ID in a fixed order, casts it to its widget type and passes everything to the private
 * constructor. Any child that cannot be found ends binding with a NullPointerException naming its
 * resource, so a constructed instance holds no null children.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;


import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.uicommon.widget.view.ZMTipLayer;
import us.zoom.videomeetings.R;

public final class FragmentDriverBinding implements ViewBinding {
  /**
   * Cast from the view given to bind only after every child lookup succeeds; a root of another
   * type fails there with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final Button btnCancelLeaveMeeting;

  public final Button btnLeave;

  public final ZMTextButton btnTabSpeaker;

  public final ImageView imgAudioSource;

  /**
   * A ConstraintLayout Group draws nothing itself; it references other views by ID, and visibility
   * set on it is applied to those views.
   */
  public final Group leaveCancelGroup;

  public final LinearLayout llStatusContainer;

  /**
   * Kept as a plain View with no cast in bind, so any widget placed under this ID is accepted.
   */
  public final View placehoder;

  public final ZMTipLayer tipLayerForDriveMode;

  /**
   * A nested ConstraintLayout located by ID among the root's descendants, separate from rootView.
   */
  public final ConstraintLayout topbar;

  public final TextView txtAudioStatus;

  public final TextView txtSpeakerMsg;

  public final ZMDynTextSizeTextView txtTitle;

  public final TextView txtVideoStatus;

  /**
   * Only bind calls this, after each child has passed its null check.
   */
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

  public static FragmentDriverBinding inflate(LayoutInflater inflater) {
    // Null parent and no attach: the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  public static FragmentDriverBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the parent only supplies layout parameters; attaching
    // is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDriverBinding bind(View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break out of this block leaves id naming the
    // failing child. Example: with imgAudioSource absent, the first three lookups succeed, id is
    // set to R.id.imgAudioSource, the null check breaks, and the exception names that resource.
    missingId: {
      id = R.id.btnCancelLeaveMeeting;
      Button btnCancelLeaveMeeting = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancelLeaveMeeting == null) {
        break missingId;
      }

      id = R.id.btnLeave;
      Button btnLeave = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnLeave == null) {
        break missingId;
      }

      id = R.id.btnTabSpeaker;
      // Each cast assumes the layout declares this widget type under the ID; a different type
      // throws ClassCastException instead of breaking out.
      ZMTextButton btnTabSpeaker = (ZMTextButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTabSpeaker == null) {
        break missingId;
      }

      id = R.id.imgAudioSource;
      ImageView imgAudioSource = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAudioSource == null) {
        break missingId;
      }

      id = R.id.leaveCancelGroup;
      Group leaveCancelGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (leaveCancelGroup == null) {
        break missingId;
      }

      id = R.id.llStatusContainer;
      LinearLayout llStatusContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStatusContainer == null) {
        break missingId;
      }

      id = R.id.placehoder;
      View placehoder = ViewBindings.findChildViewById(rootView, id);
      if (placehoder == null) {
        break missingId;
      }

      id = R.id.tipLayerForDriveMode;
      ZMTipLayer tipLayerForDriveMode = (ZMTipLayer) ViewBindings.findChildViewById(rootView, id);
      if (tipLayerForDriveMode == null) {
        break missingId;
      }

      id = R.id.topbar;
      ConstraintLayout topbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.txtAudioStatus;
      TextView txtAudioStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAudioStatus == null) {
        break missingId;
      }

      id = R.id.txtSpeakerMsg;
      TextView txtSpeakerMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSpeakerMsg == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle =
          (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtVideoStatus;
      TextView txtVideoStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVideoStatus == null) {
        break missingId;
      }

      return new FragmentDriverBinding((ConstraintLayout) rootView, btnCancelLeaveMeeting, btnLeave,
          btnTabSpeaker, imgAudioSource, leaveCancelGroup, llStatusContainer, placehoder,
          tipLayerForDriveMode, topbar, txtAudioStatus, txtSpeakerMsg, txtTitle, txtVideoStatus);
    }
    // Reached only by a break; getResourceName turns the failing numeric ID into its readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
