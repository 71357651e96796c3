/*
 * Binds the video message body, a RelativeLayout root containing a play button, an upload mask, a
 * circular upload progress view and a ZMGifView preview image. bind resolves the four children in
 * that order and throws a NullPointerException naming the first missing ID. It then binds the root
 * itself as vsVideoView, so getRoot and vsVideoView return the same RelativeLayout.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;


import com.belrozo.videobox.view.ZMGifView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.message.MessageSimpleCircularProgressView;

public final class AreaMessageViewBodyVideoViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView btnPlay;

  /**
   * Typed as plain View, so bind takes it without a cast and accepts any widget class carrying
   * this ID.
   */
  public final View uploadMask;

  public final MessageSimpleCircularProgressView uploadProgressBar;

  public final ZMGifView videoPreviewImage;

  public final RelativeLayout vsVideoView;

  private AreaMessageViewBodyVideoViewBinding(RelativeLayout rootView,
      ImageView btnPlay, View uploadMask,
      MessageSimpleCircularProgressView uploadProgressBar,
      ZMGifView videoPreviewImage, RelativeLayout vsVideoView) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.uploadMask = uploadMask;
    this.uploadProgressBar = uploadProgressBar;
    this.videoPreviewImage = videoPreviewImage;
    this.vsVideoView = vsVideoView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until the
   * caller adds it somewhere.
   */
  public static AreaMessageViewBodyVideoViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AreaMessageViewBodyVideoViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; when attachToParent is true the view is
    // added explicitly, which throws if parent is null.
    View root = inflater.inflate(R.layout.area_message_view_body_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AreaMessageViewBodyVideoViewBinding bind(View rootView) {
    // A view with this ID but the wrong class throws ClassCastException from the cast, before the
    // null check runs.
    ImageView btnPlay = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnPlay);
    if (btnPlay == null) {
      String missingId = rootView.getResources().getResourceName(R.id.btnPlay);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    View uploadMask = ViewBindings.findChildViewById(rootView, R.id.uploadMask);
    if (uploadMask == null) {
      String missingId = rootView.getResources().getResourceName(R.id.uploadMask);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    MessageSimpleCircularProgressView uploadProgressBar = (MessageSimpleCircularProgressView) ViewBindings.findChildViewById(rootView, R.id.uploadProgressBar);
    if (uploadProgressBar == null) {
      String missingId = rootView.getResources().getResourceName(R.id.uploadProgressBar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ZMGifView videoPreviewImage = (ZMGifView) ViewBindings.findChildViewById(rootView, R.id.videoPreviewImage);
    if (videoPreviewImage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.videoPreviewImage);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root view is also bound as vsVideoView.
    RelativeLayout vsVideoView = (RelativeLayout) rootView;

    // All four child references are non-null by this point, so every public field of the result
    // can be used without a null check.
    return new AreaMessageViewBodyVideoViewBinding((RelativeLayout) rootView, btnPlay, uploadMask,
        uploadProgressBar, videoPreviewImage, vsVideoView);
  }
}
