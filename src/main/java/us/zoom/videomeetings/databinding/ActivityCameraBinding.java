/*
 * Binds the camera screen's layout to typed view fields. inflate builds the view tree from
 * R.layout.activity_camera and passes it to bind. bind looks up twelve child views by ID, casts
 * each one to its declared type and hands them, with the root, to the private constructor. If a
 * view is missing, binding stops with a NullPointerException that names the first absent ID. A
 * view of the wrong type fails on its cast instead. The finished object only holds these
 * references and returns the root through getRoot.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.belrozo.videobox.view.AutoFitSurfaceView;

import us.zoom.videomeetings.R;

public final class ActivityCameraBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to RelativeLayout, so a root of any
   * other type throws ClassCastException there, but only after every child lookup has succeeded.
   */
  private final RelativeLayout rootView;

  public final ImageView btnCapture;

  public final ImageView btnClose;

  public final ImageButton btnRetake;

  public final ImageButton btnSend;

  public final ImageView btnSwitchCamera;

  /**
   * Typed as a plain View, so bind applies no cast here and accepts any view class that carries
   * this ID.
   */
  public final View overlay;

  public final ImageView photoViewer;

  public final LinearLayout previewPanel;

  public final TextView sendButtonText;

  public final AutoFitSurfaceView surfaceView;

  public final LinearLayout tapShootPanel;

  public final RelativeLayout tapShootRl;

  /**
   * Private, so instances come only from bind. bind calls it only after every lookup has returned
   * a non-null view.
   */
  private ActivityCameraBinding(RelativeLayout rootView, ImageView btnCapture,
      ImageView btnClose, ImageButton btnRetake, ImageButton btnSend,
      ImageView btnSwitchCamera, View overlay, ImageView photoViewer,
      LinearLayout previewPanel, TextView sendButtonText,
      AutoFitSurfaceView surfaceView, LinearLayout tapShootPanel,
      RelativeLayout tapShootRl) {
    this.rootView = rootView;
    this.btnCapture = btnCapture;
    this.btnClose = btnClose;
    this.btnRetake = btnRetake;
    this.btnSend = btnSend;
    this.btnSwitchCamera = btnSwitchCamera;
    this.overlay = overlay;
    this.photoViewer = photoViewer;
    this.previewPanel = previewPanel;
    this.sendButtonText = sendButtonText;
    this.surfaceView = surfaceView;
    this.tapShootPanel = tapShootPanel;
    this.tapShootRl = tapShootRl;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityCameraBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  public static ActivityCameraBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root. The
    // false flag keeps the inflater from attaching it, and the addView below does that step. A
    // null parent combined with attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCameraBinding bind(View rootView) {
    int id;
    // Labeled block. Each lookup that returns null breaks out while id still holds that lookup's
    // ID, so the code after the block can name the exact view that is missing. Reaching the return
    // inside means all twelve views were found.
    missingId: {
      // Lookups run in this fixed order and stop at the first absence. For example, if btnCapture
      // is found but btnClose is not, the error names btnClose and the remaining ten lookups never
      // run.
      id = R.id.btnCapture;
      ImageView btnCapture = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnRetake;
      ImageButton btnRetake = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRetake == null) {
        break missingId;
      }

      id = R.id.btnSend;
      ImageButton btnSend = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btnSwitchCamera;
      ImageView btnSwitchCamera = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.photoViewer;
      ImageView photoViewer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (photoViewer == null) {
        break missingId;
      }

      id = R.id.previewPanel;
      LinearLayout previewPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (previewPanel == null) {
        break missingId;
      }

      id = R.id.sendButtonText;
      TextView sendButtonText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sendButtonText == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      AutoFitSurfaceView surfaceView = (AutoFitSurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tapShootPanel;
      LinearLayout tapShootPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tapShootPanel == null) {
        break missingId;
      }

      id = R.id.tapShootRl;
      RelativeLayout tapShootRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (tapShootRl == null) {
        break missingId;
      }

      return new ActivityCameraBinding((RelativeLayout) rootView, btnCapture, btnClose, btnRetake,
          btnSend, btnSwitchCamera, overlay, photoViewer, previewPanel, sendButtonText, surfaceView,
          tapShootPanel, tapShootRl);
    }
    // Converts the numeric ID into its resource name, in the form package:id/entry, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout that lacks a required view fails at bind time rather than leaving a
    // null field for later code to trip on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
