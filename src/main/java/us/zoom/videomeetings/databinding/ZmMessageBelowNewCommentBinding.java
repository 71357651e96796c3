/*
 * Binds the zm_message_below_new_comment layout: a RelativeLayout root holding a lable text view.
 * The root itself is exposed both as getRoot and as panelMsgLayout. inflate creates the layout
 * detached, optionally adds it to a parent, and then calls bind on the created root.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmMessageBelowNewCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lable;

  @NonNull
  public final RelativeLayout panelMsgLayout;

  private ZmMessageBelowNewCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView lable, @NonNull RelativeLayout panelMsgLayout) {
    this.rootView = rootView;
    this.lable = lable;
    this.panelMsgLayout = panelMsgLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMessageBelowNewCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMessageBelowNewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so that root is the layout's own top view.
    // It is added manually below, which lets bind receive that view rather than parent.
    View root = inflater.inflate(R.layout.zm_message_below_new_comment, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMessageBelowNewCommentBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.lable;
      TextView lable = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lable == null) {
        break missingId;
      }

      // This is not a child lookup: the root itself is cast. panelMsgLayout and rootView are
      // therefore the same object, and a root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout panelMsgLayout = (RelativeLayout) rootView;

      return new ZmMessageBelowNewCommentBinding((RelativeLayout) rootView, lable, panelMsgLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
