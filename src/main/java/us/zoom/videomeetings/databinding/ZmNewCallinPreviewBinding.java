/*
 * Holds typed references to the views of the zm_new_callin_preview layout. The layout has a
 * FrameLayout root holding two buttons, an avatar view, a LinearLayout, a SurfaceView and a text
 * view. Both inflate overloads build the view tree and pass its root to bind. bind looks up each
 * child by id in a fixed order and constructs the binding only after all six are found. A missing
 * child stops binding with a NullPointerException naming the first absent id. The fields are final
 * and set once in the private constructor, so a binding keeps pointing at the tree it was bound
 * to.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.videomeetings.R;

public final class ZmNewCallinPreviewBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ZMPrismButton btnPreAudio;

  public final ZMPrismButton btnPreVideo;

  public final ZMPrismAvatarView defaultAvatarView;

  public final LinearLayout defaultPreView;

  public final SurfaceView svPreview;

  public final AppCompatTextView txtSvName;

  public static ZmNewCallinPreviewBinding inflate(LayoutInflater inflater) {
    // The parent is null, so the layout's root gets no layout params from a parent and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  public static ZmNewCallinPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent. The parent only supplies layout params. A true attachToParent needs a
    // non-null parent, or the addView call throws.
    View root = inflater.inflate(R.layout.zm_new_callin_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private ZmNewCallinPreviewBinding(FrameLayout rootView,
      ZMPrismButton btnPreAudio, ZMPrismButton btnPreVideo,
      ZMPrismAvatarView defaultAvatarView, LinearLayout defaultPreView,
      SurfaceView svPreview, AppCompatTextView txtSvName) {
    this.rootView = rootView;
    this.btnPreAudio = btnPreAudio;
    this.btnPreVideo = btnPreVideo;
    this.defaultAvatarView = defaultAvatarView;
    this.defaultPreView = defaultPreView;
    this.svPreview = svPreview;
    this.txtSvName = txtSvName;
  }

  public static ZmNewCallinPreviewBinding bind(View rootView) {
    // A missing view leaves the block with its id set, for the error message below.
    int id;
    missingId: {
      id = R.id.btnPreAudio;
      // The cast runs before the null check. A view that has this id but a different class throws
      // ClassCastException instead of reaching the missing-view error.
      ZMPrismButton btnPreAudio = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPreAudio == null) {
        break missingId;
      }

      id = R.id.btnPreVideo;
      ZMPrismButton btnPreVideo = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPreVideo == null) {
        break missingId;
      }

      id = R.id.defaultAvatarView;
      ZMPrismAvatarView defaultAvatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (defaultAvatarView == null) {
        break missingId;
      }

      id = R.id.defaultPreView;
      LinearLayout defaultPreView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (defaultPreView == null) {
        break missingId;
      }

      id = R.id.svPreview;
      SurfaceView svPreview = (SurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (svPreview == null) {
        break missingId;
      }

      id = R.id.txtSvName;
      AppCompatTextView txtSvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSvName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root cast requires the view passed in to be
      // a FrameLayout.
      return new ZmNewCallinPreviewBinding((FrameLayout) rootView, btnPreAudio, btnPreVideo, defaultAvatarView, defaultPreView, svPreview, txtSvName);
    }
    // Example: if btnPreAudio is found but btnPreVideo is not, id still holds R.id.btnPreVideo, so
    // the message gives that entry's full resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
