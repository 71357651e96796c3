/*
 * Wraps a LinearLayout root and the chat emoji panel view it holds under
 * reaction_emoji_panel_view. Inflating goes through bind, which looks the panel up among the
 * root's children and either returns the holder or throws a NullPointerException naming the id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;
import us.zoom.zmeetingmsg.emoji.ZmMeetChatEmojiPanelView;

public final class ZmMeetReactionEmojiPanelViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZmMeetChatEmojiPanelView reactionEmojiPanelView;

  private ZmMeetReactionEmojiPanelViewBinding(@NonNull LinearLayout rootView,
      @NonNull ZmMeetChatEmojiPanelView reactionEmojiPanelView) {
    this.rootView = rootView;
    this.reactionEmojiPanelView = reactionEmojiPanelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMeetReactionEmojiPanelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMeetReactionEmojiPanelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to resolve layout params; attachToParent true requires a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.zm_meet_reaction_emoji_panel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMeetReactionEmojiPanelViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // On a miss, id is still R.id.reaction_emoji_panel_view when the block is left, so the
      // message reports that name.
      id = R.id.reaction_emoji_panel_view;
      ZmMeetChatEmojiPanelView reactionEmojiPanelView =
          (ZmMeetChatEmojiPanelView) ViewBindings.findChildViewById(rootView, id);
      if (reactionEmojiPanelView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the root is a LinearLayout.
      return new ZmMeetReactionEmojiPanelViewBinding((LinearLayout) rootView,
          reactionEmojiPanelView);
    }
    // The resource name comes in package:type/entry form, e.g.
    // "<package>:id/reaction_emoji_panel_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
