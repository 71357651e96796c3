/*
 * Binds the avatar layout, whose root is a single ImageView with no children, so bind does no
 * lookups. It casts the given view and stores it as both the root and imgAvator.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmAvatarBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgAvator;

  @NonNull
  public static ZmAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the view is added after inflation when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  private ZmAvatarBinding(@NonNull ImageView rootView, @NonNull ImageView imgAvator) {
    this.rootView = rootView;
    this.imgAvator = imgAvator;
  }

  @NonNull
  public static ZmAvatarBinding bind(@NonNull View rootView) {
    // With no lookup there is no missing-id path, so a null view is rejected here with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Unchecked cast: a root that is not an ImageView throws ClassCastException, and both fields
    // receive this one object.
    ImageView imgAvator = (ImageView) rootView;
    return new ZmAvatarBinding(imgAvator, imgAvator);
  }
}
