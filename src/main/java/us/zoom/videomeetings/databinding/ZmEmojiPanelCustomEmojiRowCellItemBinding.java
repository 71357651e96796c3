/*
 * Wraps zm_emoji_panel_custom_emoji_row_cell_item, whose root is itself a ZMPrismImageView, so
 * bind does no child lookup and both fields refer to that one view.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.videomeetings.R;

public final class ZmEmojiPanelCustomEmojiRowCellItemBinding implements ViewBinding {
  @NonNull
  private final ZMPrismImageView rootView;

  @NonNull
  public final ZMPrismImageView emojiImage;

  @NonNull
  public static ZmEmojiPanelCustomEmojiRowCellItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmEmojiPanelCustomEmojiRowCellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes parent's layout params without attaching, then is added by hand when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_emoji_panel_custom_emoji_row_cell_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ZMPrismImageView getRoot() {
    return rootView;
  }

  private ZmEmojiPanelCustomEmojiRowCellItemBinding(@NonNull ZMPrismImageView rootView,
      @NonNull ZMPrismImageView emojiImage) {
    this.rootView = rootView;
    this.emojiImage = emojiImage;
  }

  @NonNull
  public static ZmEmojiPanelCustomEmojiRowCellItemBinding bind(@NonNull View rootView) {
    // This explicit check fails a null argument with an exception named rootView instead of
    // building a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // emojiImage and rootView are the same object. A root that is not a ZMPrismImageView throws
    // ClassCastException here.
    ZMPrismImageView emojiImage = (ZMPrismImageView) rootView;

    return new ZmEmojiPanelCustomEmojiRowCellItemBinding((ZMPrismImageView) rootView, emojiImage);
  }
}
