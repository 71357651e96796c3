/*
 * Wraps the zm_im_secondary_page_container layout, whose root FrameLayout is the only view it
 * exposes. inflate builds the root, and bind checks and casts it without looking up any children.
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

import us.zoom.videomeetings.R;

public final class ZmImSecondaryPageContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ZmImSecondaryPageContainerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmImSecondaryPageContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmImSecondaryPageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the FrameLayout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.zm_im_secondary_page_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmImSecondaryPageContainerBinding bind(@NonNull View rootView) {
    // Gives a null argument a NullPointerException with the message rootView; without it, the cast
    // below would let null through into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new ZmImSecondaryPageContainerBinding((FrameLayout) rootView);
  }
}
