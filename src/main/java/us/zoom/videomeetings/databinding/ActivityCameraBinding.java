package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ba.a_2;
import ba.b_2;

import com.belrozo.videobox.view.AutoFitSurfaceView;

import us.zoom.videomeetings.R;

/**
 * Holds the views of R.layout.activity_camera, found once so callers read fields instead of
 * searching the tree again. A binding is only built when every view was found, so no field is ever
 * null.
 */
public final class ActivityCameraBinding implements a_2 {
  private final RelativeLayout rootView;

  public final ImageView btnCapture;

  public final ImageView btnClose;

  public final ImageButton btnRetake;

  public final ImageButton btnSend;

  public final ImageView btnSwitchCamera;

  public final View overlay;

  public final ImageView photoViewer;

  public final LinearLayout previewPanel;

  public final TextView sendButtonText;

  public final AutoFitSurfaceView surfaceView;

  public final LinearLayout tapShootPanel;

  public final RelativeLayout tapShootRl;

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

  /**
   * With no parent, nothing is attached and the root's layout_* attributes are not resolved
   * against any container.
   */
  public static ActivityCameraBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCameraBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and only added by hand afterwards, so bind gets the
    // layout's own root rather than parent. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of activity_camera and a RelativeLayout, or the cast at the end
   * throws ClassCastException.
   */
  public static ActivityCameraBinding bind(View rootView) {
    int id;
    // id always holds the ID of the lookup that just ran. A null result breaks out with id still
    // set, so the message names the first missing view in field order and the later lookups are
    // skipped.
    missingId: {
      id = R.ViewIds.btnCapture;
      ImageView btnCapture = (ImageView) b_2.a(id, rootView);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.ViewIds.btnClose;
      ImageView btnClose = (ImageView) b_2.a(id, rootView);
      if (btnClose == null) {
        break missingId;
      }

      id = R.ViewIds.btnRetake;
      ImageButton btnRetake = (ImageButton) b_2.a(id, rootView);
      if (btnRetake == null) {
        break missingId;
      }

      id = R.ViewIds.btnSend;
      ImageButton btnSend = (ImageButton) b_2.a(id, rootView);
      if (btnSend == null) {
        break missingId;
      }

      id = R.ViewIds.btnSwitchCamera;
      ImageView btnSwitchCamera = (ImageView) b_2.a(id, rootView);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      id = R.ViewIds.overlay;
      View overlay = b_2.a(id, rootView);
      if (overlay == null) {
        break missingId;
      }

      id = R.ViewIds.photoViewer;
      ImageView photoViewer = (ImageView) b_2.a(id, rootView);
      if (photoViewer == null) {
        break missingId;
      }

      id = R.ViewIds.previewPanel;
      LinearLayout previewPanel = (LinearLayout) b_2.a(id, rootView);
      if (previewPanel == null) {
        break missingId;
      }

      id = R.ViewIds.sendButtonText;
      TextView sendButtonText = (TextView) b_2.a(id, rootView);
      if (sendButtonText == null) {
        break missingId;
      }

      id = R.ViewIds.surfaceView;
      AutoFitSurfaceView surfaceView = (AutoFitSurfaceView) b_2.a(id, rootView);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.ViewIds.tapShootPanel;
      LinearLayout tapShootPanel = (LinearLayout) b_2.a(id, rootView);
      if (tapShootPanel == null) {
        break missingId;
      }

      id = R.ViewIds.tapShootRl;
      RelativeLayout tapShootRl = (RelativeLayout) b_2.a(id, rootView);
      if (tapShootRl == null) {
        break missingId;
      }

      return new ActivityCameraBinding((RelativeLayout) rootView, btnCapture, btnClose, btnRetake,
          btnSend, btnSwitchCamera, overlay, photoViewer, previewPanel, sendButtonText, surfaceView,
          tapShootPanel, tapShootRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
