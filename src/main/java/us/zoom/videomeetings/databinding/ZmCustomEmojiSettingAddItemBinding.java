/*
 * Binds the zm_custom_emoji_setting_add_item layout, a FrameLayout root with one required
 * ImageView, to a typed holder. inflate creates the tree and bind either wraps it or throws naming
 * the missing image ID.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;


import us.zoom.videomeetings.R;

public final class ZmCustomEmojiSettingAddItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView image;

  public static ZmCustomEmojiSettingAddItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so root is the layout root, then adds it to parent only when asked, which
   * needs a non-null parent.
   */
  public static ZmCustomEmojiSettingAddItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_custom_emoji_setting_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private ZmCustomEmojiSettingAddItemBinding(FrameLayout rootView,
      ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  public static ZmCustomEmojiSettingAddItemBinding bind(View rootView) {
    int id;
    // Only one lookup can fail, so a break here always reports image, and the root must be a
    // FrameLayout for the cast below.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ZmCustomEmojiSettingAddItemBinding((FrameLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
