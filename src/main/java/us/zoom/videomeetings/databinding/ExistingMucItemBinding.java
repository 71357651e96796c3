/*
 * Holds typed references to the views of one layout whose root is a LinearLayout: an avatar, a
 * lock image, a name text, a message text and a time text. Callers can use either inflate method,
 * both of which end in bind, or pass an already inflated root straight to bind. bind resolves
 * every child by id and builds the instance only when all five are found; otherwise it throws. The
 * root doubles as mucLayout, so getRoot and mucLayout return the same object.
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


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;

public final class ExistingMucItemBinding implements ViewBinding {
  /**
   * Same object as mucLayout; bind casts the root once and passes it for both.
   */
  private final LinearLayout rootView;

  public final ZMPrismAvatarView avatarView;

  public final ImageView imgPrivateChannelLock;

  public final LinearLayout mucLayout;

  public final ZMSimpleEmojiTextView mucName;

  public final CommonEmojiTextView txtMessage;

  public final TextView txtTime;

  private ExistingMucItemBinding(LinearLayout rootView,
      ZMPrismAvatarView avatarView, ImageView imgPrivateChannelLock,
      LinearLayout mucLayout, ZMSimpleEmojiTextView mucName,
      CommonEmojiTextView txtMessage, TextView txtTime) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.imgPrivateChannelLock = imgPrivateChannelLock;
    this.mucLayout = mucLayout;
    this.mucName = mucName;
    this.txtMessage = txtMessage;
    this.txtTime = txtTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ExistingMucItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ExistingMucItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, so bind
    // receives the right view. Attaching is then done by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.existing_muc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ExistingMucItemBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding that view's id, so only the first
    // missing view in this order is reported.
    missingId: {
      id = R.id.avatarView;
      ZMPrismAvatarView avatarView = (ZMPrismAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.imgPrivateChannelLock;
      ImageView imgPrivateChannelLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPrivateChannelLock == null) {
        break missingId;
      }

      // There is no lookup here, because the root itself serves as mucLayout. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout mucLayout = (LinearLayout) rootView;

      id = R.id.mucName;
      ZMSimpleEmojiTextView mucName = (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(rootView, id);
      if (mucName == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      CommonEmojiTextView txtMessage = (CommonEmojiTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      return new ExistingMucItemBinding((LinearLayout) rootView, avatarView,
          imgPrivateChannelLock, mucLayout, mucName, txtMessage, txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
