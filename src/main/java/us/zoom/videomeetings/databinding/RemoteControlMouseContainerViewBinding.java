/*
 * Binds a container that holds a single mouse image for remote control. inflate merges the layout
 * into the given parent, and bind finds the image beneath that parent, which then serves as the
 * binding root.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;


import us.zoom.videomeetings.R;

public final class RemoteControlMouseContainerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView remoteControlMouse;

  private RemoteControlMouseContainerViewBinding(@NonNull View rootView,
      @NonNull ImageView remoteControlMouse) {
    this.rootView = rootView;
    this.remoteControlMouse = remoteControlMouse;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteControlMouseContainerViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the exception after the block can name it; with one lookup
    // it can only be remoteControlMouse.
    int id;
    missingId: {
      id = R.id.remoteControlMouse;
      ImageView remoteControlMouse = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (remoteControlMouse == null) {
        break missingId;
      }

      return new RemoteControlMouseContainerViewBinding(rootView, remoteControlMouse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RemoteControlMouseContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.remote_control_mouse_container_view, parent);
    // The parent is bound because inflating with a parent attaches the views to it, and the mouse
    // image is then searched for under it.
    return bind(parent);
  }
}
