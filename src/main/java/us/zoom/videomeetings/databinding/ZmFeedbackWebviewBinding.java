/*
 * Binds the zm_feedback_webview layout to typed references for its root LinearLayout, submit
 * button, FrameLayout container, top bar and progress bar. The class follows the same structure as
 * ZmFeedbackDialogWebviewBinding but inflates a different layout resource. inflate builds the
 * views and always goes through bind. bind resolves the four ids in order and either returns a
 * complete binding or throws for the first one it cannot find.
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


import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

public final class ZmFeedbackWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmitFeedback;

  @NonNull
  public final FrameLayout feedbackCommonWebviewContainer;

  @NonNull
  public final ZMPrismDefaultTopBar topBar;

  @NonNull
  public final ProgressBar zmFeedbackStoreProgress;

  private ZmFeedbackWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmitFeedback,
      @NonNull FrameLayout feedbackCommonWebviewContainer, @NonNull ZMPrismDefaultTopBar topBar,
      @NonNull ProgressBar zmFeedbackStoreProgress) {
    this.rootView = rootView;
    this.btnSubmitFeedback = btnSubmitFeedback;
    this.feedbackCommonWebviewContainer = feedbackCommonWebviewContainer;
    this.topBar = topBar;
    this.zmFeedbackStoreProgress = zmFeedbackStoreProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmFeedbackWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmFeedbackWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The parent serves only for layout params, and
    // addView below runs only when attachToParent is true, which throws if parent is null.
    View root = inflater.inflate(R.layout.zm_feedback_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmFeedbackWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnSubmitFeedback;
      // Each lookup is cast to its declared type. A view with the right id but a different class
      // throws a ClassCastException here instead of the missing-view error.
      Button btnSubmitFeedback = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitFeedback == null) {
        break missingId;
      }

      id = R.id.feedback_common_webview_container;
      FrameLayout feedbackCommonWebviewContainer =
          (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (feedbackCommonWebviewContainer == null) {
        break missingId;
      }

      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.zm_feedback_store_progress;
      ProgressBar zmFeedbackStoreProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (zmFeedbackStoreProgress == null) {
        break missingId;
      }

      // rootView has to be a LinearLayout. It is cast only after all the child checks pass.
      return new ZmFeedbackWebviewBinding((LinearLayout) rootView, btnSubmitFeedback,
          feedbackCommonWebviewContainer, topBar, zmFeedbackStoreProgress);
    }
    // Resolves the id of the failed check to a full name such as package:id/topBar for the
    // exception message. An id that the resources do not know would throw from getResourceName
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
