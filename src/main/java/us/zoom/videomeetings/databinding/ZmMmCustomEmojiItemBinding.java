/*
 * Binds the layout zm_mm_custom_emoji_item, whose root is itself one ImageView, with no lookup by
 * id: bind casts the given view and stores it as both the root and the image field.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmMmCustomEmojiItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * The same object as rootView and getRoot, not a child view.
   */
  @NonNull
  public final ImageView image;

  private ZmMmCustomEmojiItemBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmCustomEmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmCustomEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_mm_custom_emoji_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmCustomEmojiItemBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java; without this check, null would be stored in
    // both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any ImageView passes; a view of another class throws ClassCastException.
    ImageView image = (ImageView) rootView;

    return new ZmMmCustomEmojiItemBinding((ImageView) rootView, image);
  }
}
