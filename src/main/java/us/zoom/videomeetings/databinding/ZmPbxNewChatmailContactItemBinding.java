/*
 * Binds the zm_pbx_new_chatmail_contact_item layout: a ZMPrismConstraintLayout root holding an
 * avatar, a bottom divider, a check box and a name label. inflate creates the tree from the
 * resource and passes it to bind. bind finds the four children by id and returns a binding only
 * when all are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.prism.checkbox.ZMPrismCheckBox;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.videomeetings.R;

public final class ZmPbxNewChatmailContactItemBinding implements ViewBinding {
  @NonNull
  private final ZMPrismConstraintLayout rootView;

  @NonNull
  public final ZMPrismAvatarView avatarView;

  /**
   * Held as a plain View, so any view class carrying the bottom_divider id passes the lookup and
   * the type assignment.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ZMPrismCheckBox checkBox;

  @NonNull
  public final TextView txtName;

  private ZmPbxNewChatmailContactItemBinding(@NonNull ZMPrismConstraintLayout rootView,
      @NonNull ZMPrismAvatarView avatarView, @NonNull View bottomDivider,
      @NonNull ZMPrismCheckBox checkBox, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.bottomDivider = bottomDivider;
    this.checkBox = checkBox;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ZMPrismConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPbxNewChatmailContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxNewChatmailContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root. When a parent is given, the root
    // gets LayoutParams of that parent's type.
    View root = inflater.inflate(R.layout.zm_pbx_new_chatmail_contact_item, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPbxNewChatmailContactItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    // Lookups run in the order avatarView, bottom_divider, checkBox, txtName. The first null
    // breaks out with its id kept for the message, so if checkBox and txtName are both absent only
    // checkBox is reported.
    missingId: {
      id = R.id.avatarView;
      ZMPrismAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.checkBox;
      ZMPrismCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast to ZMPrismConstraintLayout throws ClassCastException if the root is of a
      // different type.
      return new ZmPbxNewChatmailContactItemBinding((ZMPrismConstraintLayout) rootView, avatarView,
          bottomDivider, checkBox, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
