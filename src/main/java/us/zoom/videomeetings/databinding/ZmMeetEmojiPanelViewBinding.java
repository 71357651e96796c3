/*
 * Binds a layout whose root is a ZmMeetEmojiPanelView, exposing it both as the root and as
 * panelEmojiPanelView. bind does no child lookup: it rejects null and casts, so the two fields
 * hold the same object.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;
import us.zoom.zmeetingmsg.emoji.ZmMeetEmojiPanelView;

public final class ZmMeetEmojiPanelViewBinding implements ViewBinding {
  @NonNull
  private final ZmMeetEmojiPanelView rootView;

  @NonNull
  public final ZmMeetEmojiPanelView panelEmojiPanelView;

  private ZmMeetEmojiPanelViewBinding(@NonNull ZmMeetEmojiPanelView rootView,
      @NonNull ZmMeetEmojiPanelView panelEmojiPanelView) {
    this.rootView = rootView;
    this.panelEmojiPanelView = panelEmojiPanelView;
  }

  @Override
  @NonNull
  public ZmMeetEmojiPanelView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMeetEmojiPanelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMeetEmojiPanelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.zm_meet_emoji_panel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMeetEmojiPanelViewBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a message naming the parameter, before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is another view type.
    ZmMeetEmojiPanelView panelEmojiPanelView = (ZmMeetEmojiPanelView) rootView;

    return new ZmMeetEmojiPanelViewBinding((ZmMeetEmojiPanelView) rootView, panelEmojiPanelView);
  }
}
