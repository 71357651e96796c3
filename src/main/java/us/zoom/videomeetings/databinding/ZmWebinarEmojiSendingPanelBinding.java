/*
 * Binds the zm_webinar_emoji_sending_panel layout, whose only bound view is its root, a
 * ZmEmojiReactionSendingPanel. No child lookup happens. bind checks for null, casts the root, and
 * stores it in both rootView and webinarEmojiSendingPanel, so getRoot() and the public field
 * return the same object.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import com.belrozo.videobox.confapp.meeting.reaction.ZmEmojiReactionSendingPanel;

import us.zoom.videomeetings.R;

public final class ZmWebinarEmojiSendingPanelBinding implements ViewBinding {
  private final ZmEmojiReactionSendingPanel rootView;

  public final ZmEmojiReactionSendingPanel webinarEmojiSendingPanel;

  private ZmWebinarEmojiSendingPanelBinding(ZmEmojiReactionSendingPanel rootView,
      ZmEmojiReactionSendingPanel webinarEmojiSendingPanel) {
    this.rootView = rootView;
    this.webinarEmojiSendingPanel = webinarEmojiSendingPanel;
  }

  @Override
  public ZmEmojiReactionSendingPanel getRoot() {
    return rootView;
  }

  public static ZmWebinarEmojiSendingPanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmWebinarEmojiSendingPanelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.zm_webinar_emoji_sending_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmWebinarEmojiSendingPanelBinding bind(View rootView) {
    // This check throws a NullPointerException naming rootView before any cast. A non-null root of
    // another class throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The panel is the root view itself.
    ZmEmojiReactionSendingPanel webinarEmojiSendingPanel = (ZmEmojiReactionSendingPanel) rootView;

    return new ZmWebinarEmojiSendingPanelBinding((ZmEmojiReactionSendingPanel) rootView,
        webinarEmojiSendingPanel);
  }
}
