/*
 * Binds a second sender title-bar layout that, like the non-meta variant, inflates its views
 * directly into a required parent and binds that parent as the root. bind resolves seven text
 * children in declaration order and stops at the first one missing, reporting its resource name in
 * a NullPointerException. Several ids carry a meta suffix, but inflatedScreenName and
 * txtExternalUser use the same ids as the other title-bar binding.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmMessageTitlebarSenderMataBinding implements ViewBinding {
  /**
   * The container the views were found in; after inflate, this is the caller's parent.
   */
  private final View rootView;

  public final TextView accessibilityTalkbackTextMeta;

  public final TextView inflatedScreenName;

  public final TextView newMessageMeta;

  public final TextView readReceiptMeta;

  public final TextView txtExternalUser;

  public final TextView txtFromZRMeta;

  public final TextView txtMessageEditTimeNewMeta;

  private ZmMessageTitlebarSenderMataBinding(View rootView,
      TextView accessibilityTalkbackTextMeta, TextView inflatedScreenName,
      TextView newMessageMeta, TextView readReceiptMeta,
      TextView txtExternalUser, TextView txtFromZRMeta,
      TextView txtMessageEditTimeNewMeta) {
    this.rootView = rootView;
    this.accessibilityTalkbackTextMeta = accessibilityTalkbackTextMeta;
    this.inflatedScreenName = inflatedScreenName;
    this.newMessageMeta = newMessageMeta;
    this.readReceiptMeta = readReceiptMeta;
    this.txtExternalUser = txtExternalUser;
    this.txtFromZRMeta = txtFromZRMeta;
    this.txtMessageEditTimeNewMeta = txtMessageEditTimeNewMeta;
  }

  public static ZmMessageTitlebarSenderMataBinding bind(View rootView) {
    // On a missing view, id holds its resource ID for the error message.
    int id;
    // id is reassigned before every lookup, so a break reports exactly the view that failed.
    // Lookup order decides the name reported: if readReceipt_meta and txtFromZR_meta were both
    // absent, readReceipt_meta is named because it is checked first.
    missingId: {
      id = R.id.accessibility_talkback_text_meta;
      TextView accessibilityTalkbackTextMeta = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accessibilityTalkbackTextMeta == null) {
        break missingId;
      }

      id = R.id.inflatedScreenName;
      // Here the cast only needs a TextView, so any TextView subclass with this id binds
      // successfully.
      TextView inflatedScreenName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inflatedScreenName == null) {
        break missingId;
      }

      id = R.id.newMessage_meta;
      TextView newMessageMeta = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newMessageMeta == null) {
        break missingId;
      }

      id = R.id.readReceipt_meta;
      TextView readReceiptMeta = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (readReceiptMeta == null) {
        break missingId;
      }

      id = R.id.txtExternalUser;
      TextView txtExternalUser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtExternalUser == null) {
        break missingId;
      }

      id = R.id.txtFromZR_meta;
      TextView txtFromZRMeta = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFromZRMeta == null) {
        break missingId;
      }

      id = R.id.txtMessage_edit_time_new_meta;
      TextView txtMessageEditTimeNewMeta = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessageEditTimeNewMeta == null) {
        break missingId;
      }

      return new ZmMessageTitlebarSenderMataBinding(rootView, accessibilityTalkbackTextMeta,
          inflatedScreenName, newMessageMeta, readReceiptMeta, txtExternalUser, txtFromZRMeta,
          txtMessageEditTimeNewMeta);
    }
    // Only a break reaches this line; a fully resolved lookup returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ZmMessageTitlebarSenderMataBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent fails here with the message "parent", before the inflater is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent attaches the views to it, so the following bind searches parent for
    // the seven ids.
    inflater.inflate(R.layout.zm_message_titlebar_sender_mata, parent);
    return bind(parent);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
