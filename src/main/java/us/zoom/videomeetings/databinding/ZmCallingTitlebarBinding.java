/*
 * Holds typed references into the calling title bar layout: a LinearLayout root, reused as
 * panelTitleCenter, plus two TextView children. inflate builds the view tree and delegates to
 * bind. bind casts the root, finds each required text view by id and throws a NullPointerException
 * naming the first one missing.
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

public final class ZmCallingTitlebarBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Same object as rootView, not a separate child view.
   */
  public final LinearLayout panelTitleCenter;

  public final TextView txtCallerName;

  public final TextView txtMsgCalling;

  private ZmCallingTitlebarBinding(LinearLayout rootView,
      LinearLayout panelTitleCenter, TextView txtCallerName,
      TextView txtMsgCalling) {
    this.rootView = rootView;
    this.panelTitleCenter = panelTitleCenter;
    this.txtCallerName = txtCallerName;
    this.txtMsgCalling = txtMsgCalling;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmCallingTitlebarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmCallingTitlebarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_calling_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmCallingTitlebarBinding bind(View rootView) {
    // Required children are looked up in order; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root cast comes first here, so a root of the wrong type fails with ClassCastException
      // before any missing child can be reported.
      LinearLayout panelTitleCenter = (LinearLayout) rootView;

      id = R.id.txtCallerName;
      TextView txtCallerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCallerName == null) {
        break missingId;
      }

      id = R.id.txtMsgCalling;
      TextView txtMsgCalling = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMsgCalling == null) {
        break missingId;
      }

      return new ZmCallingTitlebarBinding((LinearLayout) rootView, panelTitleCenter, txtCallerName,
          txtMsgCalling);
    }
    // Reached only through a break, so id holds the resource id that failed. getResourceName turns
    // it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
