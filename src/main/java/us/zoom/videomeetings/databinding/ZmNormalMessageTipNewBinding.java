/*
 * Wraps the zm_normal_message_tip_new layout, exposing its root LinearLayout, a divider, an icon,
 * a CommonEmojiTextView and two ZMCommonTextView children. Callers either inflate a new tree or
 * pass an existing one to bind. bind resolves the five ids in order and, at the first id it cannot
 * find, throws a NullPointerException naming that id instead of returning a partial binding.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;

public final class ZmNormalMessageTipNewBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this id is accepted without a cast.
   */
  public final View divider;

  public final ImageView imgIcon;

  /**
   * Cast from whatever view carries R.id.txtEmoji, so a different class there makes bind throw
   * ClassCastException.
   */
  public final CommonEmojiTextView txtEmoji;

  public final ZMCommonTextView txtMessage;

  public final ZMCommonTextView txtTitle;

  private ZmNormalMessageTipNewBinding(LinearLayout rootView, View divider,
      ImageView imgIcon, CommonEmojiTextView txtEmoji,
      ZMCommonTextView txtMessage, ZMCommonTextView txtTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgIcon = imgIcon;
    this.txtEmoji = txtEmoji;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmNormalMessageTipNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with false returns the layout's root rather than parent, while parent still drives
   * the layout params. Attaching happens through addView, which fails on a null parent.
   */
  public static ZmNormalMessageTipNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_normal_message_tip_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmNormalMessageTipNewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtEmoji;
      CommonEmojiTextView txtEmoji = (CommonEmojiTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmoji == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      ZMCommonTextView txtMessage = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ZmNormalMessageTipNewBinding((LinearLayout) rootView, divider, imgIcon, txtEmoji,
          txtMessage, txtTitle);
    }
    // Reached only through a break, with id set to the failing lookup. If only txtEmoji is absent,
    // the message names txtEmoji.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
