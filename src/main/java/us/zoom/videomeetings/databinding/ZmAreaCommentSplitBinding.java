/*
 * Binds the zm_area_comment_split layout, a FrameLayout root with one divider view, and also
 * exposes the root as vsBody. bind looks up the divider; if it is missing, R.id.divider is
 * reported through a NullPointerException, otherwise the binding is built around the root.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;



import us.zoom.videomeetings.R;

public final class ZmAreaCommentSplitBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final View divider;

  /**
   * Same object as rootView.
   */
  public final FrameLayout vsBody;

  private ZmAreaCommentSplitBinding(FrameLayout rootView, View divider,
      FrameLayout vsBody) {
    this.rootView = rootView;
    this.divider = divider;
    this.vsBody = vsBody;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ZmAreaCommentSplitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmAreaCommentSplitBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.zm_area_comment_split, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmAreaCommentSplitBinding bind(View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // No lookup happens here, so the divider is the only child whose absence can fail bind. A
      // non-FrameLayout root throws ClassCastException here.
      FrameLayout vsBody = (FrameLayout) rootView;

      return new ZmAreaCommentSplitBinding((FrameLayout) rootView, divider, vsBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
