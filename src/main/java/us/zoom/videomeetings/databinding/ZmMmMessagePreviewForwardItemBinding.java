/*
 * Wraps the forward-preview item layout, whose root is a LinearLayout, so callers reach its side
 * bar image and message group through typed fields. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order and throws on the first one it cannot find.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;


import us.zoom.videomeetings.R;

public final class ZmMmMessagePreviewForwardItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView sideBar;

  public final LinearLayout unfuringMsgGroup;

  public static ZmMmMessagePreviewForwardItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only supplies layout params, then adds the root
   * itself when asked. Passing attachToParent true with a null parent fails at addView.
   */
  public static ZmMmMessagePreviewForwardItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_mm_message_preview_forward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmMmMessagePreviewForwardItemBinding(LinearLayout rootView,
      ImageView sideBar, LinearLayout unfuringMsgGroup) {
    this.rootView = rootView;
    this.sideBar = sideBar;
    this.unfuringMsgGroup = unfuringMsgGroup;
  }

  public static ZmMmMessagePreviewForwardItemBinding bind(View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A break jumps past the return to the error code below, so reaching the return means every
    // child was found. For example, if sideBar exists but unfuring_msg_group does not, id still
    // holds R.id.unfuring_msg_group and the message names that view.
    missingId: {
      id = R.id.sideBar;
      ImageView sideBar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.unfuring_msg_group;
      LinearLayout unfuringMsgGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (unfuringMsgGroup == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new ZmMmMessagePreviewForwardItemBinding((LinearLayout) rootView, sideBar,
          unfuringMsgGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
