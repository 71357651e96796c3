/*
 * Binds a sender title-bar layout whose views are placed straight into a caller-supplied parent
 * instead of under a root of their own. inflate requires a parent, inflates the layout into it,
 * then binds that parent, so getRoot returns the parent. bind checks nine children in a fixed
 * order and throws on the first absent one, naming it by resource name. A returned binding
 * therefore has every field set. There is no inflate overload without a parent.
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
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

public final class ZmMessageTitlebarSenderBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given. After inflate, that is the parent the layout was inflated
   * into, not a view the layout created.
   */
  private final View rootView;

  public final TextView accessibilityTalkbackText;

  public final ZMSimpleEmojiTextView inflatedScreenName;

  public final TextView newMessage;

  public final TextView readReceipt;

  public final TextView txtExternalUser;

  public final TextView txtFromZR;

  public final TextView txtMessageEditTimeNew;

  public final TextView txtTimeline;

  public final LinearLayout visibleToYouLinear;

  private ZmMessageTitlebarSenderBinding(View rootView,
      TextView accessibilityTalkbackText,
      ZMSimpleEmojiTextView inflatedScreenName, TextView newMessage,
      TextView readReceipt, TextView txtExternalUser,
      TextView txtFromZR, TextView txtMessageEditTimeNew,
      TextView txtTimeline, LinearLayout visibleToYouLinear) {
    this.rootView = rootView;
    this.accessibilityTalkbackText = accessibilityTalkbackText;
    this.inflatedScreenName = inflatedScreenName;
    this.newMessage = newMessage;
    this.readReceipt = readReceipt;
    this.txtExternalUser = txtExternalUser;
    this.txtFromZR = txtFromZR;
    this.txtMessageEditTimeNew = txtMessageEditTimeNew;
    this.txtTimeline = txtTimeline;
    this.visibleToYouLinear = visibleToYouLinear;
  }

  /**
   * The view passed in becomes the root unchanged and uncast, so any View type is accepted. All
   * nine ids are searched beneath it.
   */
  public static ZmMessageTitlebarSenderBinding bind(View rootView) {
    // On a missing view, id holds its resource ID for the error message.
    int id;
    // Setting id before each lookup keeps it pointing at the missing view when the block is left
    // by break. The order decides which name is reported: with both readReceipt and txtTimeline
    // absent, readReceipt is named.
    missingId: {
      id = R.id.accessibility_talkback_text;
      TextView accessibilityTalkbackText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accessibilityTalkbackText == null) {
        break missingId;
      }

      id = R.id.inflatedScreenName;
      // The cast requires this view to be a ZMSimpleEmojiTextView; a plain TextView with this id
      // throws ClassCastException.
      ZMSimpleEmojiTextView inflatedScreenName =
          (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(rootView, id);
      if (inflatedScreenName == null) {
        break missingId;
      }

      id = R.id.newMessage;
      TextView newMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newMessage == null) {
        break missingId;
      }

      id = R.id.readReceipt;
      TextView readReceipt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (readReceipt == null) {
        break missingId;
      }

      id = R.id.txtExternalUser;
      TextView txtExternalUser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtExternalUser == null) {
        break missingId;
      }

      id = R.id.txtFromZR;
      TextView txtFromZR = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFromZR == null) {
        break missingId;
      }

      id = R.id.txtMessage_edit_time_new;
      TextView txtMessageEditTimeNew = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessageEditTimeNew == null) {
        break missingId;
      }

      id = R.id.txtTimeline;
      TextView txtTimeline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTimeline == null) {
        break missingId;
      }

      id = R.id.visibleToYouLinear;
      LinearLayout visibleToYouLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (visibleToYouLinear == null) {
        break missingId;
      }

      return new ZmMessageTitlebarSenderBinding(rootView, accessibilityTalkbackText,
          inflatedScreenName, newMessage, readReceipt, txtExternalUser, txtFromZR,
          txtMessageEditTimeNew, txtTimeline, visibleToYouLinear);
    }
    // Reached only through a break. The NullPointerException carries the missing view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ZmMessageTitlebarSenderBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent is rejected before any inflation happens, with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches the layout's views to parent. That is why bind is handed
    // parent here rather than a separate inflated root.
    inflater.inflate(R.layout.zm_message_titlebar_sender, parent);
    return bind(parent);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
