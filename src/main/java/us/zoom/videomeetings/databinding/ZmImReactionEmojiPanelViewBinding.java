/*
 * Binds the reaction emoji panel layout, a plain LinearLayout root that contains one emoji panel
 * view. The inflate overloads create the layout and call bind, which finds the panel by id, throws
 * if it is absent, and wraps the cast root with the panel.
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
import us.zoom.zimmsg.emoji.ZmIMEmojiPanelView;

public final class ZmImReactionEmojiPanelViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found below the root, unlike the single-view bindings whose field is the root itself.
   */
  @NonNull
  public final ZmIMEmojiPanelView reactionEmojiPanelView;

  @NonNull
  public static ZmImReactionEmojiPanelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmImReactionEmojiPanelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params here, and attachment is done below so bind
    // receives the inflated root.
    View root = inflater.inflate(R.layout.zm_im_reaction_emoji_panel_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmImReactionEmojiPanelViewBinding(@NonNull LinearLayout rootView,
      @NonNull ZmIMEmojiPanelView reactionEmojiPanelView) {
    this.rootView = rootView;
    this.reactionEmojiPanelView = reactionEmojiPanelView;
  }

  @NonNull
  public static ZmImReactionEmojiPanelViewBinding bind(@NonNull View rootView) {
    // The labeled block leaves with id holding the id that was not found; with one child that is
    // reaction_emoji_panel_view.
    int id;
    missingId: {
      id = R.id.reaction_emoji_panel_view;
      // A view under this id that is not the emoji panel class throws ClassCastException.
      ZmIMEmojiPanelView reactionEmojiPanelView = (ZmIMEmojiPanelView) ViewBindings.findChildViewById(rootView, id);
      if (reactionEmojiPanelView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other class throws ClassCastException here.
      return new ZmImReactionEmojiPanelViewBinding((LinearLayout) rootView, reactionEmojiPanelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
