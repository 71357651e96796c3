/*
 * Wraps the companion-mode layout, whose root is a RelativeLayout, and keeps a direct reference to
 * its one required topic text view. Either inflate overload builds the view tree and hands it to
 * bind, which looks up the text view, throws if it is absent and otherwise returns a holder whose
 * fields never change.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmCompanionModeViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ZMCommonTextView txtTopic;

  public static ZmCompanionModeViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmCompanionModeViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that it only supplies the root's layout
    // params; adding to the parent happens below, and only on request. Passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.zm_companion_mode_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ZmCompanionModeViewBinding(RelativeLayout rootView,
      ZMCommonTextView txtTopic) {
    this.rootView = rootView;
    this.txtTopic = txtTopic;
  }

  public static ZmCompanionModeViewBinding bind(View rootView) {
    // Any required child view that is missing breaks out to the error below.
    int id;
    missingId: {
      id = R.id.txtTopic;
      ZMCommonTextView txtTopic = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTopic == null) {
        break missingId;
      }

      return new ZmCompanionModeViewBinding((RelativeLayout) rootView, txtTopic);
    }
    // The only lookup is txtTopic, so id always holds R.id.txtTopic here and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
