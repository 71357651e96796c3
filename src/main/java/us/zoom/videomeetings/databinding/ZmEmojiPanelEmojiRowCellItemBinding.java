/*
 * Wraps zm_emoji_panel_emoji_row_cell_item, whose root is a single ZMPrismTextView that also
 * serves as emojiText, so bind needs no id lookups.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmEmojiPanelEmojiRowCellItemBinding implements ViewBinding {
  @NonNull
  private final ZMPrismTextView rootView;

  @NonNull
  public final ZMPrismTextView emojiText;

  @NonNull
  public static ZmEmojiPanelEmojiRowCellItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmEmojiPanelEmojiRowCellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent without being attached by the inflater. Setting
    // attachToParent to true adds it by hand and then needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_emoji_panel_emoji_row_cell_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ZMPrismTextView getRoot() {
    return rootView;
  }

  private ZmEmojiPanelEmojiRowCellItemBinding(@NonNull ZMPrismTextView rootView,
      @NonNull ZMPrismTextView emojiText) {
    this.rootView = rootView;
    this.emojiText = emojiText;
  }

  @NonNull
  public static ZmEmojiPanelEmojiRowCellItemBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView rather than producing a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // emojiText is the root itself. A root that is not a ZMPrismTextView throws
    // ClassCastException.
    ZMPrismTextView emojiText = (ZMPrismTextView) rootView;

    return new ZmEmojiPanelEmojiRowCellItemBinding((ZMPrismTextView) rootView, emojiText);
  }
}
