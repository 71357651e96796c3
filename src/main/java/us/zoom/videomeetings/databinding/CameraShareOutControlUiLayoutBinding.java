/*
 * Gives typed access to the zoom-in and zoom-out image views of a camera share control layout
 * rooted in a LinearLayout. inflate builds the tree and optionally attaches it. bind then finds
 * both children in order and either constructs the binding or throws, naming the first missing ID.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class CameraShareOutControlUiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView zoomInButton;

  @NonNull
  public final ImageView zoomOutButton;

  private CameraShareOutControlUiLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView zoomInButton, @NonNull ImageView zoomOutButton) {
    this.rootView = rootView;
    this.zoomInButton = zoomInButton;
    this.zoomOutButton = zoomOutButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraShareOutControlUiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no layout parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraShareOutControlUiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the new layout root; attaching, when asked for, is
    // a separate addView below.
    View root = inflater.inflate(R.layout.camera_share_out_control_ui_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraShareOutControlUiLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null from either lookup jumps past the return to the throw. At that point id still holds
    // the failing ID, for example zoomOutButton when only the second lookup fails.
    missingId: {
      id = R.id.zoomInButton;
      ImageView zoomInButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (zoomInButton == null) {
        break missingId;
      }

      id = R.id.zoomOutButton;
      ImageView zoomOutButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (zoomOutButton == null) {
        break missingId;
      }

      return new CameraShareOutControlUiLayoutBinding((LinearLayout) rootView, zoomInButton,
          zoomOutButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
