/*
 * Binds the callout preview layout, gathering eleven child views into one immutable holder rooted
 * at a LinearLayout. The children are CheckedTextViews, an ImageView, LinearLayouts, a
 * FrameLayout, avatar and preview view classes, and text views. inflate creates the view tree and
 * hands it to bind. bind resolves each id in a fixed order and stops at the first absent view with
 * a NullPointerException that names it; otherwise it calls the private constructor with all the
 * references.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;


import us.zoom.component.features.joinflow.avpreview.ui.ZmPreviewLipsyncAvatarView;
import com.belrozo.videobox.video.views.ZmPreviewVideoView;

import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmCalloutPreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, after a LinearLayout cast.
   */
  private final LinearLayout rootView;

  public final CheckedTextView btnSmartAudio;

  public final CheckedTextView btnSmartVideo;

  public final ImageView btnVB;

  public final LinearLayout containerVB;

  public final LinearLayout defaultPreView;

  public final ZMPrismAvatarView imgUserPic;

  public final FrameLayout panelVideoContainer;

  /**
   * Custom view classes from other packages are cast directly in bind, so the layout must declare
   * exactly these classes, or subclasses of them, for their ids.
   */
  public final ZmPreviewLipsyncAvatarView previewLipsyncAvatarView;

  public final ZmPreviewVideoView previewVideoView;

  public final ZMCommonTextView tipVB;

  public final AppCompatTextView txtName;

  private ZmCalloutPreviewBinding(LinearLayout rootView,
      CheckedTextView btnSmartAudio, CheckedTextView btnSmartVideo,
      ImageView btnVB, LinearLayout containerVB,
      LinearLayout defaultPreView, ZMPrismAvatarView imgUserPic,
      FrameLayout panelVideoContainer,
      ZmPreviewLipsyncAvatarView previewLipsyncAvatarView,
      ZmPreviewVideoView previewVideoView, ZMCommonTextView tipVB,
      AppCompatTextView txtName) {
    this.rootView = rootView;
    this.btnSmartAudio = btnSmartAudio;
    this.btnSmartVideo = btnSmartVideo;
    this.btnVB = btnVB;
    this.containerVB = containerVB;
    this.defaultPreView = defaultPreView;
    this.imgUserPic = imgUserPic;
    this.panelVideoContainer = panelVideoContainer;
    this.previewLipsyncAvatarView = previewLipsyncAvatarView;
    this.previewVideoView = previewVideoView;
    this.tipVB = tipVB;
    this.txtName = txtName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmCalloutPreviewBinding inflate(LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root gets no parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  public static ZmCalloutPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root, which bind needs. When
    // attachToParent is true the root is added to parent afterwards, so a null parent in that case
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.zm_callout_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmCalloutPreviewBinding bind(View rootView) {
    // Required children are looked up in order; the first missing one is reported by its id.
    int id;
    // Each step sets id before its lookup, so a break leaves the failing id behind for the message
    // below. The Java label and the later String share the name missingId but live in separate
    // namespaces.
    missingId: {
      id = R.id.btnSmartAudio;
      CheckedTextView btnSmartAudio = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSmartAudio == null) {
        break missingId;
      }

      id = R.id.btnSmartVideo;
      CheckedTextView btnSmartVideo = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSmartVideo == null) {
        break missingId;
      }

      id = R.id.btnVB;
      ImageView btnVB = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnVB == null) {
        break missingId;
      }

      id = R.id.containerVB;
      LinearLayout containerVB = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerVB == null) {
        break missingId;
      }

      id = R.id.defaultPreView;
      LinearLayout defaultPreView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (defaultPreView == null) {
        break missingId;
      }

      id = R.id.imgUserPic;
      ZMPrismAvatarView imgUserPic = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (imgUserPic == null) {
        break missingId;
      }

      id = R.id.panelVideoContainer;
      FrameLayout panelVideoContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelVideoContainer == null) {
        break missingId;
      }

      id = R.id.previewLipsyncAvatarView;
      ZmPreviewLipsyncAvatarView previewLipsyncAvatarView =
          (ZmPreviewLipsyncAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (previewLipsyncAvatarView == null) {
        break missingId;
      }

      id = R.id.previewVideoView;
      ZmPreviewVideoView previewVideoView = (ZmPreviewVideoView) ViewBindings.findChildViewById(rootView, id);
      if (previewVideoView == null) {
        break missingId;
      }

      id = R.id.tipVB;
      ZMCommonTextView tipVB = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (tipVB == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The root cast can still throw
      // ClassCastException if the root is not a LinearLayout.
      return new ZmCalloutPreviewBinding((LinearLayout) rootView, btnSmartAudio, btnSmartVideo,
          btnVB, containerVB, defaultPreView, imgUserPic, panelVideoContainer,
          previewLipsyncAvatarView, previewVideoView, tipVB, txtName);
    }
    // For example, with previewVideoView absent, eight lookups pass and the ninth breaks with id
    // set to R.id.previewVideoView, so the message ends in id/previewVideoView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
