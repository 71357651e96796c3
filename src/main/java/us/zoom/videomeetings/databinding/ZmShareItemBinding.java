/*
 * Wraps the zm_share_item layout: under a LinearLayout root sit a presence indicator, an
 * emoji-capable contact name and a group type label. inflate builds the tree and hands its root to
 * bind. bind resolves the three children in a fixed order and constructs the binding only once all
 * are present; otherwise it throws a NullPointerException that names the first absent id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMPresenceStateView;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

public final class ZmShareItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IMPresenceStateView imgPresence;

  @NonNull
  public final ZMSimpleEmojiTextView txtContactName;

  @NonNull
  public final TextView txtGroupType;

  private ZmShareItemBinding(@NonNull LinearLayout rootView,
      @NonNull IMPresenceStateView imgPresence, @NonNull ZMSimpleEmojiTextView txtContactName,
      @NonNull TextView txtGroupType) {
    this.rootView = rootView;
    this.imgPresence = imgPresence;
    this.txtContactName = txtContactName;
    this.txtGroupType = txtGroupType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that the returned view is the new root rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.zm_share_item, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmShareItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.imgPresence;
      // The cast assumes the child with this id is an IMPresenceStateView. If a view of another
      // class has that id, this throws ClassCastException rather than reporting a missing view.
      IMPresenceStateView imgPresence = (IMPresenceStateView) ViewBindings.findChildViewById(rootView, id);
      if (imgPresence == null) {
        break missingId;
      }

      id = R.id.txtContactName;
      ZMSimpleEmojiTextView txtContactName =
          (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContactName == null) {
        break missingId;
      }

      id = R.id.txtGroupType;
      TextView txtGroupType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGroupType == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ZmShareItemBinding((LinearLayout) rootView, imgPresence, txtContactName,
          txtGroupType);
    }
    // Suppose imgPresence is found but txtContactName is not. Then id is still R.id.txtContactName
    // at the break, so the message names txtContactName and txtGroupType is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
