/*
 * Binds a header layout that consists only of a LinearLayout root, exposed both as the root and as
 * messageView. inflate builds the layout resource and passes the root to bind, which skips child
 * lookups and just checks for null and casts.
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

public final class ZmMmReactionEmojiContextMenuHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout messageView;

  @NonNull
  public static ZmMmReactionEmojiContextMenuHeaderViewBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmReactionEmojiContextMenuHeaderViewBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Inflated detached so the layout's own root is returned. When attachToParent is true, parent
    // must be non-null.
    final View root = inflater.inflate(R.layout.zm_mm_reaction_emoji_context_menu_header_view, parent, false);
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

  private ZmMmReactionEmojiContextMenuHeaderViewBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout messageView) {
    this.rootView = rootView;
    this.messageView = messageView;
  }

  @NonNull
  public static ZmMmReactionEmojiContextMenuHeaderViewBinding bind(
      @NonNull final View rootView) {
    // With no child lookups, nothing else rejects a null root; a cast of null would pass and yield
    // a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException(
          "rootView"
      );
    }

    // messageView and rootView receive the same object.
    return new ZmMmReactionEmojiContextMenuHeaderViewBinding((LinearLayout) rootView, (LinearLayout) rootView);
  }
}
