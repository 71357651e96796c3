/*
 * Binds the layout of a starred-message row, made of an avatar, a name, a note bubble, a note
 * count and a star image. Callers inflate the layout through one of the inflate overloads or pass
 * an existing view to bind. Both paths end in bind, which resolves the five children in a fixed
 * order and fails on the first one it cannot find. The resulting object only hands back the views
 * it captured.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;

public final class ZmFragmentStarredListItemMessagesBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the row layout must start with that element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtNoteBubble;

  @NonNull
  public final TextView txtNoteCount;

  @NonNull
  public final ZMPrismAvatarView zmStarredListItemAvatarView;

  @NonNull
  public final TextView zmStarredListItemName;

  @NonNull
  public final ImageView zmStarredListItemStarBtn;

  private ZmFragmentStarredListItemMessagesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtNoteBubble, @NonNull TextView txtNoteCount,
      @NonNull ZMPrismAvatarView zmStarredListItemAvatarView, @NonNull TextView zmStarredListItemName,
      @NonNull ImageView zmStarredListItemStarBtn) {
    this.rootView = rootView;
    this.txtNoteBubble = txtNoteBubble;
    this.txtNoteCount = txtNoteCount;
    this.zmStarredListItemAvatarView = zmStarredListItemAvatarView;
    this.zmStarredListItemName = zmStarredListItemName;
    this.zmStarredListItemStarBtn = zmStarredListItemStarBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmFragmentStarredListItemMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmFragmentStarredListItemMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent's layout params apply while the view is
    // added only by the explicit step below.
    View root = inflater.inflate(R.layout.zm_fragment_starred_list_item_messages, parent, false);
    // When true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmFragmentStarredListItemMessagesBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is updated before each search, so breaking out carries the failing ID to the reporting
    // code after the block; lookups run in declaration order, which decides which ID is named if
    // several are absent.
    missingId: {
      id = R.id.txtNoteBubble;
      TextView txtNoteBubble = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNoteBubble == null) {
        break missingId;
      }

      id = R.id.txtNoteCount;
      TextView txtNoteCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNoteCount == null) {
        break missingId;
      }

      id = R.id.zm_starred_list_item_avatarView;
      ZMPrismAvatarView zmStarredListItemAvatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (zmStarredListItemAvatarView == null) {
        break missingId;
      }

      id = R.id.zm_starred_list_item_Name;
      TextView zmStarredListItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zmStarredListItemName == null) {
        break missingId;
      }

      id = R.id.zm_starred_list_item_star_btn;
      ImageView zmStarredListItemStarBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (zmStarredListItemStarBtn == null) {
        break missingId;
      }

      // Reached only if all five lookups succeeded.
      return new ZmFragmentStarredListItemMessagesBinding((LinearLayout) rootView, txtNoteBubble,
          txtNoteCount, zmStarredListItemAvatarView, zmStarredListItemName, zmStarredListItemStarBtn);
    }
    // getResourceName yields the full resource name, which is more readable in the exception than
    // the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
