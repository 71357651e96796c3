package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmVideoEmojiReactionBinding implements ViewBinding {
  public final ImageView emojiNormal;

  public final ImageView emojiNvf;

  public final TextView emojiNvfText;

  public final ImageView emojiRaiseHand;

  /**
   * Inner container found by its own id; the emojiNvf views are looked up separately from the
   * root, not from within this panel.
   */
  public final LinearLayout panelEmojiNvf;

  private final LinearLayout rootView;

  private ZmVideoEmojiReactionBinding(LinearLayout rootView,
      ImageView emojiNormal, ImageView emojiNvf, TextView emojiNvfText,
      ImageView emojiRaiseHand, LinearLayout panelEmojiNvf) {
    this.rootView = rootView;
    this.emojiNormal = emojiNormal;
    this.emojiNvf = emojiNvf;
    this.emojiNvfText = emojiNvfText;
    this.emojiRaiseHand = emojiRaiseHand;
    this.panelEmojiNvf = panelEmojiNvf;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmVideoEmojiReactionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmVideoEmojiReactionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating detached with parent given keeps parent-derived layout params; attachment, if
    // asked for, happens next and fails on a null parent.
    View root = inflater.inflate(R.layout.zm_video_emoji_reaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmVideoEmojiReactionBinding bind(View rootView) {
    int id;
    // id records the lookup in progress; if emoji_nvf_text is the first one missing, the loop of
    // checks stops there and the exception names emoji_nvf_text even if later ids are also absent.
    missingId: {
      id = R.id.emoji_normal;
      ImageView emojiNormal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emojiNormal == null) {
        break missingId;
      }

      id = R.id.emoji_nvf;
      ImageView emojiNvf = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emojiNvf == null) {
        break missingId;
      }

      id = R.id.emoji_nvf_text;
      TextView emojiNvfText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emojiNvfText == null) {
        break missingId;
      }

      id = R.id.emoji_raise_hand;
      ImageView emojiRaiseHand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emojiRaiseHand == null) {
        break missingId;
      }

      id = R.id.panel_emoji_nvf;
      // The cast requires this id to belong to a LinearLayout; another view type throws
      // ClassCastException instead of the missing-view error.
      LinearLayout panelEmojiNvf = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelEmojiNvf == null) {
        break missingId;
      }

      return new ZmVideoEmojiReactionBinding((LinearLayout) rootView, emojiNormal, emojiNvf,
          emojiNvfText, emojiRaiseHand, panelEmojiNvf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
