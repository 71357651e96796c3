/*
 * Binds the views of the zm_real_time_media_stream_webview_disclamer layout to typed fields.
 * Either inflate overload builds the root view and passes it to bind, which checks the one
 * required child and returns a binding whose fields never change. Callers that inflated the layout
 * some other way can call bind directly. The root itself serves as mediaStreamWebViewMsg, so that
 * field and getRoot return the same object.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmRealTimeMediaStreamWebviewDisclamerBinding implements ViewBinding {
  /**
   * Holds the same object as rootView, because bind casts the root instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout mediaStreamWebViewMsg;

  @NonNull
  public final FrameLayout mediaStreamWebViewPage;

  @NonNull
  private final ConstraintLayout rootView;

  private ZmRealTimeMediaStreamWebviewDisclamerBinding(
    @NonNull ConstraintLayout rootView,
    @NonNull ConstraintLayout mediaStreamWebViewMsg,
    @NonNull FrameLayout mediaStreamWebViewPage
  ) {
    this.rootView = rootView;
    this.mediaStreamWebViewMsg = mediaStreamWebViewMsg;
    this.mediaStreamWebViewPage = mediaStreamWebViewPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmRealTimeMediaStreamWebviewDisclamerBinding inflate(
    @NonNull LayoutInflater inflater) {
    // Passes no parent, so the view gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmRealTimeMediaStreamWebviewDisclamerBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent only supplies layout params. When
    // attaching is asked for, the view is added explicitly below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.zm_real_time_media_stream_webview_disclamer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmRealTimeMediaStreamWebviewDisclamerBinding bind(@NonNull View rootView) {
    // The first required child view that is missing is reported by its resource name.
    int id;
    missingId: {
      // No lookup happens here. A root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view error.
      ConstraintLayout mediaStreamWebViewMsg = (ConstraintLayout) rootView;

      id = R.id.media_stream_webViewPage;
      FrameLayout mediaStreamWebViewPage = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mediaStreamWebViewPage == null) {
        break missingId;
      }

      return new ZmRealTimeMediaStreamWebviewDisclamerBinding((ConstraintLayout) rootView,
          mediaStreamWebViewMsg, mediaStreamWebViewPage);
    }
    // Reached only through break, with id still holding the resource id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
