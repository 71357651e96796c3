/*
 * Wraps a layout that is inflated straight into a caller-given parent and keeps no child
 * references; the parent itself becomes the binding's root.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;


import us.zoom.videomeetings.R;

public final class ZmChatInputDraggableViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The two-argument inflate attaches the layout to parent, and bind then receives parent, not the
   * inflated view, so getRoot returns the container.
   */
  @NonNull
  public static ZmChatInputDraggableViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) throw new NullPointerException("parent");
    inflater.inflate(R.layout.zm_chat_input_draggable_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ZmChatInputDraggableViewBinding bind(@NonNull View rootView) {
    if (rootView == null) throw new NullPointerException("rootView");
    return new ZmChatInputDraggableViewBinding(rootView);
  }

  private ZmChatInputDraggableViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
