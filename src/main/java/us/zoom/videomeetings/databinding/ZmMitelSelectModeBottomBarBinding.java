/*
 * Binds a bottom bar with three text actions under a RelativeLayout root, which is also exposed as
 * panelDeleteAll. inflate creates the tree detached, optionally attaches it to parent, and calls
 * bind. bind resolves delete, markAsRead and select in that order and throws a
 * NullPointerException naming the first one not found.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmMitelSelectModeBottomBarBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView delete;

  public final TextView markAsRead;

  public final RelativeLayout panelDeleteAll;

  public final TextView select;

  /**
   * Inflates with no parent, so the bar is returned unattached.
   */
  public static ZmMitelSelectModeBottomBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmMitelSelectModeBottomBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the RelativeLayout. A requested attach goes through addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_mitel_select_mode_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ZmMitelSelectModeBottomBarBinding(RelativeLayout rootView,
      TextView delete, TextView markAsRead,
      RelativeLayout panelDeleteAll, TextView select) {
    this.rootView = rootView;
    this.delete = delete;
    this.markAsRead = markAsRead;
    this.panelDeleteAll = panelDeleteAll;
    this.select = select;
  }

  public static ZmMitelSelectModeBottomBarBinding bind(View rootView) {
    // On a missing view, id holds its resource ID for the error message.
    int id;
    // id is set before each search, so a break reports the view that failed. If markAsRead and
    // select were both missing, markAsRead would be named because it is checked earlier.
    missingId: {
      id = R.id.delete;
      TextView delete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.markAsRead;
      TextView markAsRead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (markAsRead == null) {
        break missingId;
      }

      // panelDeleteAll is the root itself, so it cannot be missing. A root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout panelDeleteAll = (RelativeLayout) rootView;

      id = R.id.select;
      TextView select = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // The root is cast and passed twice, so rootView and panelDeleteAll hold the same object.
      return new ZmMitelSelectModeBottomBarBinding((RelativeLayout) rootView, delete, markAsRead,
          panelDeleteAll, select);
    }
    // Only a break reaches here; the message carries the missing view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
