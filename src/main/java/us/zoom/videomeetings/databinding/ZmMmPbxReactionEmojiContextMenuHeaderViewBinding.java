/*
 * Wraps a header layout whose root LinearLayout is also its only exposed view, so messageView and
 * getRoot() return the same object. inflate creates the layout, and bind performs no child lookup,
 * only a null check and a cast.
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

public final class ZmMmPbxReactionEmojiContextMenuHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout messageView;

  @NonNull
  public static ZmMmPbxReactionEmojiContextMenuHeaderViewBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmPbxReactionEmojiContextMenuHeaderViewBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Inflated detached. A true attachToParent needs a non-null parent for the addView call below.
    final View root = inflater.inflate(R.layout.zm_mm_pbx_reaction_emoji_context_menu_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmMmPbxReactionEmojiContextMenuHeaderViewBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout messageView) {
    this.rootView = rootView;
    this.messageView = messageView;
  }

  @NonNull
  public static ZmMmPbxReactionEmojiContextMenuHeaderViewBinding bind(@NonNull final View rootView) {
    // Casting null would succeed, so without this check a binding holding a null root could be
    // built. The message names the parameter.
    if (rootView == null) {
      throw new NullPointerException(
          "rootView"
      );
    }

    // Both arguments are the same cast root, so binding any view that is not a LinearLayout throws
    // ClassCastException here.
    return new ZmMmPbxReactionEmojiContextMenuHeaderViewBinding((LinearLayout) rootView, (LinearLayout) rootView);
  }
}
