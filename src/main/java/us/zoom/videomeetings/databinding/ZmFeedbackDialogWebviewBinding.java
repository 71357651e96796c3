/*
 * Binds the zm_feedback_dialog_webview layout. It exposes the root LinearLayout, a submit button,
 * a FrameLayout container, the top bar and a progress bar, the same four children that
 * ZmFeedbackWebviewBinding finds in its own layout. Both inflate overloads inflate the layout and
 * pass it to bind. bind checks the four ids in order and builds the binding only when all are
 * present. Otherwise it throws, naming the first id it could not find.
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

public final class ZmFeedbackDialogWebviewBinding implements ViewBinding {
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

  /**
   * The constructor is private, so every instance comes from bind, and each field is final and set
   * exactly once.
   */
  private ZmFeedbackDialogWebviewBinding(@NonNull LinearLayout rootView,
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
  public static ZmFeedbackDialogWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent and no attaching, so the returned root has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmFeedbackDialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params without attaching. Attaching
    // happens only through the explicit addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.zm_feedback_dialog_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmFeedbackDialogWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnSubmitFeedback;
      Button btnSubmitFeedback = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitFeedback == null) {
        break missingId;
      }

      id = R.id.feedback_common_webview_container;
      // The field name feedbackCommonWebviewContainer is the camel-case form of the id
      // feedback_common_webview_container. Whatever the container holds is added by other code,
      // because the binding only keeps a reference to the FrameLayout.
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

      // The root is cast to LinearLayout. Binding a tree whose top view has another type throws a
      // ClassCastException here.
      return new ZmFeedbackDialogWebviewBinding((LinearLayout) rootView, btnSubmitFeedback,
          feedbackCommonWebviewContainer, topBar, zmFeedbackStoreProgress);
    }
    // id still holds the last id assigned before the break. If the progress bar is the only view
    // missing, the error names zm_feedback_store_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
