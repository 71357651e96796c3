/*
 * Binds the zm_area_blew_new_msg layout, a ConstraintLayout root with two plain divider views and
 * a label. bind finds the three children in order, reuses the root itself as vsBody, and only then
 * builds the binding. Callers of both inflate overloads and of bind get either a complete binding
 * or an exception.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmAreaBlewNewMsgBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View dividerLeft;

  public final View dividerRight;

  public final TextView label;

  /**
   * Holds the same object as rootView; it is taken from the root rather than looked up as a child.
   */
  public final ConstraintLayout vsBody;

  private ZmAreaBlewNewMsgBinding(ConstraintLayout rootView, View dividerLeft,
      View dividerRight, TextView label, ConstraintLayout vsBody) {
    this.rootView = rootView;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
    this.label = label;
    this.vsBody = vsBody;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ZmAreaBlewNewMsgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmAreaBlewNewMsgBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_area_blew_new_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmAreaBlewNewMsgBinding bind(View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.divider_left;
      // The dividers are kept as plain View, so no cast is needed and any view type with this id
      // is accepted.
      View dividerLeft = ViewBindings.findChildViewById(rootView, id);
      if (dividerLeft == null) {
        break missingId;
      }

      id = R.id.divider_right;
      View dividerRight = ViewBindings.findChildViewById(rootView, id);
      if (dividerRight == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root doubles as vsBody, so there is no lookup or null check for it. A root that is not
      // a ConstraintLayout throws ClassCastException here.
      ConstraintLayout vsBody = (ConstraintLayout) rootView;

      return new ZmAreaBlewNewMsgBinding((ConstraintLayout) rootView, dividerLeft, dividerRight,
          label, vsBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
