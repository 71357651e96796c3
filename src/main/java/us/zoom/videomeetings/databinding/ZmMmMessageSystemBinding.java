/*
 * Binds the system message layout, whose LinearLayout root holds one ViewStub for the sub message.
 * With a single required child, bind checks it directly, without a labeled block, and throws
 * naming the id when the stub is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;


import us.zoom.videomeetings.R;

public final class ZmMmMessageSystemBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Once the stub's inflate() runs, the stub is removed from the hierarchy and replaced, so this
   * field still points at the detached stub. Use the view that inflate() returns.
   */
  public final ViewStub subMessage;

  public static ZmMmMessageSystemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches the root after inflation only when asked; attachToParent true with a null parent
   * fails at addView.
   */
  public static ZmMmMessageSystemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_mm_message_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmMmMessageSystemBinding(LinearLayout rootView, ViewStub subMessage) {
    this.rootView = rootView;
    this.subMessage = subMessage;
  }

  public static ZmMmMessageSystemBinding bind(View rootView) {
    int id = R.id.subMessage;
    ViewStub subMessage = (ViewStub) ViewBindings.findChildViewById(rootView, id);
    if (subMessage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a LinearLayout.
    return new ZmMmMessageSystemBinding((LinearLayout) rootView, subMessage);
  }
}
