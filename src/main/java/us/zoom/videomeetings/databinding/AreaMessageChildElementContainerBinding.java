/*
 * Binds the area_message_child_element_container layout, whose root FrameLayout is itself the only
 * view exposed, as msgCardContainer. inflate builds the view and hands it to bind, which does no
 * child lookups and so cannot fail for a missing id.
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

public final class AreaMessageChildElementContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout msgCardContainer;

  private AreaMessageChildElementContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout msgCardContainer) {
    this.rootView = rootView;
    this.msgCardContainer = msgCardContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaMessageChildElementContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaMessageChildElementContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.area_message_child_element_container, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaMessageChildElementContainerBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so rootView and msgCardContainer refer to the same
    // FrameLayout; a root of any other type throws ClassCastException here.
    FrameLayout msgCardContainer = (FrameLayout) rootView;

    return new AreaMessageChildElementContainerBinding((FrameLayout) rootView, msgCardContainer);
  }
}
