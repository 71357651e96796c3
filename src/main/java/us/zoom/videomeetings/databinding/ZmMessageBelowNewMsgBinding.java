/*
 * Binds the zm_message_below_new_msg layout: a RelativeLayout root with a lable text view between
 * two divider views. The root is exposed both as getRoot and as panelMsgLayout. inflate builds the
 * layout detached, optionally adds it to a parent, and binds the created root. bind checks the
 * three child ids in order and throws on the first one missing.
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

public final class ZmMessageBelowNewMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dividerLeft;

  @NonNull
  public final View dividerRight;

  @NonNull
  public final TextView lable;

  @NonNull
  public final RelativeLayout panelMsgLayout;

  private ZmMessageBelowNewMsgBinding(@NonNull RelativeLayout rootView, @NonNull View dividerLeft,
      @NonNull View dividerRight, @NonNull TextView lable,
      @NonNull RelativeLayout panelMsgLayout) {
    this.rootView = rootView;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
    this.lable = lable;
    this.panelMsgLayout = panelMsgLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMessageBelowNewMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, leaving the view unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMessageBelowNewMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attach set to false so that the returned view is the layout's own root, which
    // bind needs. Attaching happens separately below.
    View root = inflater.inflate(R.layout.zm_message_below_new_msg, parent, false);
    if (attachToParent) {
      // This call throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMessageBelowNewMsgBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing leaves the block with its id for the error message.
    int id;
    missingId: {
      // The dividers are kept as plain View with no cast, so any view type carrying these ids is
      // accepted.
      id = R.id.divider_left;
      View dividerLeft = ViewBindings.findChildViewById(rootView, id);
      if (dividerLeft == null) {
        break missingId;
      }

      id = R.id.divider_right;
      View dividerRight = ViewBindings.findChildViewById(rootView, id);
      if (dividerRight == null) {
        break missingId;
      }

      // The lookup order is divider_left, divider_right, then lable. If both dividers are absent,
      // the message names only divider_left.
      id = R.id.lable;
      TextView lable = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lable == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for, so this field is the same object as
      // rootView. A non-RelativeLayout root throws ClassCastException.
      RelativeLayout panelMsgLayout = (RelativeLayout) rootView;

      return new ZmMessageBelowNewMsgBinding((RelativeLayout) rootView, dividerLeft, dividerRight,
          lable, panelMsgLayout);
    }
    // This runs only after a break, with id holding the failed lookup's id, which is turned into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
