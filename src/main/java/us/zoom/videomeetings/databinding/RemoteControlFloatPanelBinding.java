/*
 * Binds a panel made of a floater container and a mouse container that are merged straight into a
 * caller-supplied parent instead of having their own root. inflate adds the layout's children to
 * the parent, and bind then finds both containers under that parent, so the parent itself becomes
 * the binding's root.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;


import us.zoom.meeting.remotecontrol.view.RemoteControlFloaterContainerView;
import us.zoom.meeting.remotecontrol.view.RemoteControlMouseContainerView;
import us.zoom.videomeetings.R;

public final class RemoteControlFloatPanelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RemoteControlFloaterContainerView floaterContainerView;

  @NonNull
  public final RemoteControlMouseContainerView mouseContainerView;

  private RemoteControlFloatPanelBinding(@NonNull View rootView,
      @NonNull RemoteControlFloaterContainerView floaterContainerView,
      @NonNull RemoteControlMouseContainerView mouseContainerView) {
    this.rootView = rootView;
    this.floaterContainerView = floaterContainerView;
    this.mouseContainerView = mouseContainerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteControlFloatPanelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If the floater container is missing, id still holds its id when the block is left, so the
    // exception names it even if the mouse container is also absent.
    missingId: {
      id = R.id.floaterContainerView;
      RemoteControlFloaterContainerView floaterContainerView =
          (RemoteControlFloaterContainerView) ViewBindings.findChildViewById(rootView, id);
      if (floaterContainerView == null) {
        break missingId;
      }

      id = R.id.mouseContainerView;
      RemoteControlMouseContainerView mouseContainerView =
          (RemoteControlMouseContainerView) ViewBindings.findChildViewById(rootView, id);
      if (mouseContainerView == null) {
        break missingId;
      }

      return new RemoteControlFloatPanelBinding(rootView, floaterContainerView, mouseContainerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RemoteControlFloatPanelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is inflated into parent with no standalone root, so a null parent would leave
    // nothing to bind; this check fails first with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.remote_control_float_panel, parent);
    // Binds the parent rather than a returned child, because the inflated views now live directly
    // under it.
    return bind(parent);
  }
}
