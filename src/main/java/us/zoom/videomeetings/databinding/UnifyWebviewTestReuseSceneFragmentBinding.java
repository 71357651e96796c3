/*
 * Binds the unify_webview_test_reuse_scene_fragment layout, a ConstraintLayout root with a text
 * view and a FrameLayout container. inflate builds the tree and calls bind. bind fetches both
 * children by ID and throws, naming the first missing one, if either is absent.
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


import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class UnifyWebviewTestReuseSceneFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZMPrismTextView description;

  @NonNull
  public final FrameLayout webviewContainer;

  private UnifyWebviewTestReuseSceneFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZMPrismTextView description, @NonNull FrameLayout webviewContainer) {
    this.rootView = rootView;
    this.description = description;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnifyWebviewTestReuseSceneFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnifyWebviewTestReuseSceneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout parameters here. Attaching is done explicitly below and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.unify_webview_test_reuse_scene_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnifyWebviewTestReuseSceneFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With two lookups, a layout missing both reports description, since it is checked first and
    // breaks before webview_container is tried.
    missingId: {
      id = R.id.description;
      ZMPrismTextView description = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.webview_container;
      FrameLayout webviewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or the cast throws ClassCastException.
      return new UnifyWebviewTestReuseSceneFragmentBinding((ConstraintLayout) rootView, description,
          webviewContainer);
    }
    // id still holds the value from the failed lookup, and getResourceName converts it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
