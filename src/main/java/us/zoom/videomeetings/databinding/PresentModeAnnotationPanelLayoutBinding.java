/*
 * Binds a layout that is inflated directly into a caller's parent, whose single required child is
 * a FrameLayout annotation container. bind finds it by id under the given view and keeps that view
 * as the root. inflate therefore yields a binding whose root is the parent itself.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;


import us.zoom.videomeetings.R;

public final class PresentModeAnnotationPanelLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout annotationContainer;

  private PresentModeAnnotationPanelLayoutBinding(@NonNull View rootView,
      @NonNull FrameLayout annotationContainer) {
    this.rootView = rootView;
    this.annotationContainer = annotationContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PresentModeAnnotationPanelLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.annotationContainer;
      // Cast to FrameLayout: a view with this id of another type throws ClassCastException, not
      // the missing-view exception below.
      FrameLayout annotationContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (annotationContainer == null) {
        break missingId;
      }

      // rootView is kept without a cast, so any View can be the root.
      return new PresentModeAnnotationPanelLayoutBinding(rootView, annotationContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PresentModeAnnotationPanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.present_mode_annotation_panel_layout, parent);
    // Binding the parent rather than a newly created view means getRoot returns the caller's
    // container, and the lookup searches everything under it.
    return PresentModeAnnotationPanelLayoutBinding.bind(parent);
  }
}
