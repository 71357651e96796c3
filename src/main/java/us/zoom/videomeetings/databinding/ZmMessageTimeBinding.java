/*
 * Binds the message-time layout. inflate builds the view tree with no parent attached, adds it to
 * parent only if asked, and passes the layout's own root to bind. bind finds the one required text
 * child and wraps it together with the LinearLayout root, or throws if that child is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmMessageTimeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView txtMessage;

  /**
   * With no parent, the root gets no layout params from a container and is left unattached.
   */
  public static ZmMessageTimeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmMessageTimeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards means bind always receives the layout's root, never
    // the parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.zm_message_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmMessageTimeBinding(LinearLayout rootView, TextView txtMessage) {
    this.rootView = rootView;
    this.txtMessage = txtMessage;
  }

  public static ZmMessageTimeBinding bind(View rootView) {
    // On a missing view, id holds its resource ID for the error message.
    int id;
    // A break leaves id holding the view that was not found, so the code after the block can
    // report it.
    missingId: {
      id = R.id.txtMessage;
      TextView txtMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      return new ZmMessageTimeBinding((LinearLayout) rootView, txtMessage);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
