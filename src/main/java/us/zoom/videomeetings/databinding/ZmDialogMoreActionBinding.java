/*
 * Wraps the zm_dialog_more_action layout so callers reach its views through typed fields. The root
 * is a RelativeLayout that holds a close ImageView and a title TextView. Both inflate overloads
 * end in bind, which looks up each child once and fails at once if one is missing; after that the
 * object only holds those references.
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

public final class ZmDialogMoreActionBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivClose;

  public final TextView title;

  public static ZmDialogMoreActionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies layout params, then adds the
   * view by hand when asked. Passing true with a null parent fails at addView.
   */
  public static ZmDialogMoreActionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.zm_dialog_more_action, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ZmDialogMoreActionBinding(RelativeLayout rootView,
      ImageView ivClose, TextView title) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.title = title;
  }

  public static ZmDialogMoreActionBinding bind(View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // id is declared outside this labeled block so that after a break it still holds the id that
    // was not found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ZmDialogMoreActionBinding((RelativeLayout) rootView, ivClose, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
