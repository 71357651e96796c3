/*
 * Wraps the image viewer page layout, whose root is a FrameLayout holding a ZMGifView, a
 * TouchImageView, a ProgressBar, a message TextView and a placeholder LinearLayout. Both inflate
 * overloads end in bind, and bind also accepts a root that is already inflated. bind resolves the
 * five children in order and either builds the binding or throws with the resource name of the
 * first one that is absent.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.belrozo.videobox.view.ZMGifView;

import us.zoom.uicommon.widget.view.TouchImageView;
import us.zoom.videomeetings.R;

public final class ZmMmImageViewerPageBinding implements ViewBinding {
  /**
   * The cast in bind fixes the root type: a layout root that is not a FrameLayout fails before
   * construction.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZMGifView gifview;

  @NonNull
  public final TouchImageView imageview;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final LinearLayout viewPlaceHolder;

  /**
   * Reached only from bind, so every field is non-null once an instance exists.
   */
  private ZmMmImageViewerPageBinding(@NonNull FrameLayout rootView, @NonNull ZMGifView gifview,
      @NonNull TouchImageView imageview, @NonNull ProgressBar progressBar1,
      @NonNull TextView txtMessage, @NonNull LinearLayout viewPlaceHolder) {
    this.rootView = rootView;
    this.gifview = gifview;
    this.imageview = imageview;
    this.progressBar1 = progressBar1;
    this.txtMessage = txtMessage;
    this.viewPlaceHolder = viewPlaceHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmImageViewerPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmImageViewerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so the page is added exactly once, by
    // the addView below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.zm_mm_image_viewer_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmImageViewerPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gifview;
      // The cast requires a ZMGifView under this id. A differently typed view throws
      // ClassCastException instead of the missing-view exception.
      ZMGifView gifview = (ZMGifView) ViewBindings.findChildViewById(rootView, id);
      if (gifview == null) {
        break missingId;
      }

      id = R.id.imageview;
      TouchImageView imageview = (TouchImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.viewPlaceHolder;
      LinearLayout viewPlaceHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceHolder == null) {
        break missingId;
      }

      // All five lookups succeeded, so the constructor receives no nulls.
      return new ZmMmImageViewerPageBinding((FrameLayout) rootView, gifview, imageview, progressBar1,
          txtMessage, viewPlaceHolder);
    }
    // getResourceName turns the stored int into a readable name of the form package:id/entry. For
    // example, a missing txtMessage reports its id after gifview, imageview and progressBar1 have
    // been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
