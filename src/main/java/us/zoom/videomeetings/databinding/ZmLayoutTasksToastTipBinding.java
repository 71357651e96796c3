/*
 * Binds the tasks toast tip layout, whose root doubles as its container and holds a divider, an
 * icon, a URL text and a message text. inflate builds the tree from the layout resource and hands
 * its root to bind. bind resolves each child by id, stops at the first one missing and throws with
 * that id's resource name. Otherwise it returns a binding holding every view, with the container
 * field pointing at the root itself.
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


import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmLayoutTasksToastTipBinding implements ViewBinding {
  @NonNull
  private final ZMPrismLinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Same object as rootView, since bind fills both from the view it was given.
   */
  @NonNull
  public final ZMPrismLinearLayout tasksToastTipContainer;

  @NonNull
  public final ZMPrismTextView tasksUrl;

  @NonNull
  public final ZMPrismTextView txtMessage;

  private ZmLayoutTasksToastTipBinding(@NonNull ZMPrismLinearLayout rootView, @NonNull View divider,
      @NonNull ImageView imgIcon, @NonNull ZMPrismLinearLayout tasksToastTipContainer,
      @NonNull ZMPrismTextView tasksUrl, @NonNull ZMPrismTextView txtMessage) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgIcon = imgIcon;
    this.tasksToastTipContainer = tasksToastTipContainer;
    this.tasksUrl = tasksUrl;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmLayoutTasksToastTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmLayoutTasksToastTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; the attach step below is separate and
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.zm_layout_tasks_toast_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmLayoutTasksToastTipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.divider;
      // Kept as a plain View with no cast, so a view of any type with this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // The container is the root view itself, not a child lookup, so there is no null check and
      // id keeps imgIcon's value. A root of any other type throws ClassCastException at this cast.
      ZMPrismLinearLayout tasksToastTipContainer = (ZMPrismLinearLayout) rootView;

      id = R.id.tasksUrl;
      ZMPrismTextView tasksUrl = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (tasksUrl == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      ZMPrismTextView txtMessage = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The root reaches the constructor twice: once as rootView and once, through
      // tasksToastTipContainer, as the container field.
      return new ZmLayoutTasksToastTipBinding((ZMPrismLinearLayout) rootView, divider, imgIcon,
          tasksToastTipContainer, tasksUrl, txtMessage);
    }
    // If imgIcon is found but tasksUrl is not, id holds R.id.tasksUrl here, and that resource's
    // full name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
