/*
 * Binds the zm_custom_emoji_setting_item layout, a ConstraintLayout root holding an ImageView and
 * two FrameLayouts, to typed fields. inflate builds the tree and bind looks up all three children,
 * returning the holder only when every one is found.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmCustomEmojiSettingItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView image;

  public final FrameLayout selectBGView;

  public final FrameLayout selectFGView;

  public static ZmCustomEmojiSettingItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached so the returned root is the layout's own root, then attaches by
   * hand. parent must be non-null when attachToParent is true.
   */
  public static ZmCustomEmojiSettingItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_custom_emoji_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ZmCustomEmojiSettingItemBinding(ConstraintLayout rootView,
      ImageView image, FrameLayout selectBGView,
      FrameLayout selectFGView) {
    this.rootView = rootView;
    this.image = image;
    this.selectBGView = selectBGView;
    this.selectFGView = selectFGView;
  }

  public static ZmCustomEmojiSettingItemBinding bind(View rootView) {
    int id;
    // Lookups go image, selectBGView, selectFGView, with id set before each. If only selectFGView
    // is missing, the first two pass and the message names selectFGView.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.selectBGView;
      FrameLayout selectBGView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectBGView == null) {
        break missingId;
      }

      id = R.id.selectFGView;
      FrameLayout selectFGView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectFGView == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new ZmCustomEmojiSettingItemBinding((ConstraintLayout) rootView, image, selectBGView,
          selectFGView);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
