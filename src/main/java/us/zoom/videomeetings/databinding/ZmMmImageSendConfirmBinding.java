/*
 * Wraps the image send confirmation layout, whose root is a FrameLayout holding a back and a send
 * Button, a ProgressBar, a ZMGifView, a TouchImageView and a placeholder LinearLayout. Both
 * inflate overloads finish by calling bind, and bind can also take a root that is already
 * inflated. bind looks up the six children by id in a fixed order. It returns a binding that holds
 * all of them, or throws naming the first id it could not find.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.belrozo.videobox.view.ZMGifView;

import us.zoom.uicommon.widget.view.TouchImageView;
import us.zoom.videomeetings.R;

public final class ZmMmImageSendConfirmBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to FrameLayout, so a root of any other type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ZMGifView viewGif;

  @NonNull
  public final TouchImageView viewImage;

  @NonNull
  public final LinearLayout viewPlaceHolder;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ZmMmImageSendConfirmBinding(@NonNull FrameLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnSend, @NonNull ProgressBar progressBar1, @NonNull ZMGifView viewGif,
      @NonNull TouchImageView viewImage, @NonNull LinearLayout viewPlaceHolder) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSend = btnSend;
    this.progressBar1 = progressBar1;
    this.viewGif = viewGif;
    this.viewImage = viewImage;
    this.viewPlaceHolder = viewPlaceHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmImageSendConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the root is created detached and the caller
    // must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmImageSendConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the add happens only through the explicit addView
    // below. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.zm_mm_image_send_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmImageSendConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the root's descendants. The cast assumes this id sits on a
      // Button; a view of another type throws ClassCastException rather than the missing-view
      // error.
      Button btnBack = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.viewGif;
      ZMGifView viewGif = (ZMGifView) ViewBindings.findChildViewById(rootView, id);
      if (viewGif == null) {
        break missingId;
      }

      id = R.id.viewImage;
      TouchImageView viewImage = (TouchImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      id = R.id.viewPlaceHolder;
      LinearLayout viewPlaceHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceHolder == null) {
        break missingId;
      }

      // Reached only after all six lookups have succeeded.
      return new ZmMmImageSendConfirmBinding((FrameLayout) rootView, btnBack, btnSend,
          progressBar1, viewGif, viewImage, viewPlaceHolder);
    }
    // For example, if btnBack is found but btnSend is not, id still holds R.id.btnSend here, and
    // the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
