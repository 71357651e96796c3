/*
 * Binds the unify_webview_test_content_fragment layout, whose ConstraintLayout root holds a
 * progress indicator, a FrameLayout container, an error view and a UnifyWebView. inflate creates
 * the tree and defers to bind. bind fetches the four children by ID, casting each to its declared
 * class, and builds the binding only if every lookup succeeds; otherwise it throws, naming the
 * first missing ID.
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


import us.zoom.prism.indicators.ZMPrismProgressIndicatorView;
import us.zoom.unify.webview.UnifyWebView;
import us.zoom.unite.widget.ZmUniteWebErrorView;
import us.zoom.videomeetings.R;

public final class UnifyWebviewTestContentFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZMPrismProgressIndicatorView loadingProgress;

  @NonNull
  public final FrameLayout safeWebviewContainer;

  @NonNull
  public final ZmUniteWebErrorView safeWebviewError;

  @NonNull
  public final UnifyWebView webviewContent;

  /**
   * Assigns the views without checks. Because it is private, bind is the only caller, and it calls
   * this only after all lookups have passed.
   */
  private UnifyWebviewTestContentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZMPrismProgressIndicatorView loadingProgress,
      @NonNull FrameLayout safeWebviewContainer, @NonNull ZmUniteWebErrorView safeWebviewError,
      @NonNull UnifyWebView webviewContent) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.safeWebviewContainer = safeWebviewContainer;
    this.safeWebviewError = safeWebviewError;
    this.webviewContent = webviewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnifyWebviewTestContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnifyWebviewTestContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so layout parameters match it. Attaching is done separately below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.unify_webview_test_content_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnifyWebviewTestContentFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast is checked at run time, so a view with this ID that is not the expected custom
      // class throws ClassCastException here rather than the missing-view exception.
      id = R.id.loading_progress;
      ZMPrismProgressIndicatorView loadingProgress =
          (ZMPrismProgressIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.safe_webview_container;
      FrameLayout safeWebviewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (safeWebviewContainer == null) {
        break missingId;
      }

      id = R.id.safe_webview_error;
      ZmUniteWebErrorView safeWebviewError = (ZmUniteWebErrorView) ViewBindings.findChildViewById(rootView, id);
      if (safeWebviewError == null) {
        break missingId;
      }

      id = R.id.webview_content;
      UnifyWebView webviewContent = (UnifyWebView) ViewBindings.findChildViewById(rootView, id);
      if (webviewContent == null) {
        break missingId;
      }

      // The root cast requires rootView to be a ConstraintLayout, and getRoot later returns this
      // same object.
      return new UnifyWebviewTestContentFragmentBinding((ConstraintLayout) rootView,
          loadingProgress, safeWebviewContainer, safeWebviewError, webviewContent);
    }
    // Turns the numeric ID left by the last lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
