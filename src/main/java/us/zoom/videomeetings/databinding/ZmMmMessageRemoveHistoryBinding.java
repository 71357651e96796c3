/*
 * Wraps the remove-history message layout, whose root is a RelativeLayout holding an image and a
 * message text. Both inflate overloads pass the inflated root to bind, which finds the two
 * children by id in order and throws naming the first one it cannot find.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmMmMessageRemoveHistoryBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView timeChatPop;

  public final TextView txtMessage;

  public static ZmMmMessageRemoveHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with addView
   * after inflation.
   */
  public static ZmMmMessageRemoveHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_mm_message_remove_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ZmMmMessageRemoveHistoryBinding(RelativeLayout rootView,
      ImageView timeChatPop, TextView txtMessage) {
    this.rootView = rootView;
    this.timeChatPop = timeChatPop;
    this.txtMessage = txtMessage;
  }

  public static ZmMmMessageRemoveHistoryBinding bind(View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // If timeChatPop is missing, the break leaves with id at R.id.timeChatPop and txtMessage is
    // never searched. If only txtMessage is missing, the message names txtMessage.
    missingId: {
      id = R.id.timeChatPop;
      ImageView timeChatPop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (timeChatPop == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ZmMmMessageRemoveHistoryBinding((RelativeLayout) rootView, timeChatPop, txtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
