/*
 * Gives typed access to the hybrid remote controller panel: a FrameLayout root that must contain
 * an EditText under remoteControlInput and an ImageView under remoteControlMouse. inflate loads
 * the layout and delegates to bind, which checks both children and throws a NullPointerException
 * naming whichever one is missing first.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;


import us.zoom.videomeetings.R;

public final class HybridRemoteControllerPanelBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final EditText remoteControlInput;

  public final ImageView remoteControlMouse;

  private HybridRemoteControllerPanelBinding(FrameLayout rootView,
      EditText remoteControlInput, ImageView remoteControlMouse) {
    this.rootView = rootView;
    this.remoteControlInput = remoteControlInput;
    this.remoteControlMouse = remoteControlMouse;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static HybridRemoteControllerPanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HybridRemoteControllerPanelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to the inflater. This way bind
    // always receives the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.hybrid_remote_controller_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HybridRemoteControllerPanelBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.remoteControlInput;
      EditText remoteControlInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (remoteControlInput == null) {
        break missingId;
      }

      id = R.id.remoteControlMouse;
      ImageView remoteControlMouse = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (remoteControlMouse == null) {
        break missingId;
      }

      // Both children are known to be non-null here. Only the root cast remains, and it throws
      // ClassCastException if the root is not a FrameLayout.
      return new HybridRemoteControllerPanelBinding((FrameLayout) rootView, remoteControlInput,
          remoteControlMouse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
