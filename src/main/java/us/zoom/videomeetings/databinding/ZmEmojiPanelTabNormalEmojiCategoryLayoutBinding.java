/*
 * Holds typed references into the emoji category layout: the root frame and its category recycler
 * list. Both inflate methods build the view tree and pass it to bind, which finds the one required
 * child and creates the holder. bind also works on a tree that was inflated elsewhere. The fields
 * rootView and categoryLayout point to the same root object.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.layout.ZMPrismFrameLayout;
import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.videomeetings.R;

public final class ZmEmojiPanelTabNormalEmojiCategoryLayoutBinding implements ViewBinding {
  private final ZMPrismFrameLayout rootView;

  public final ZMPrismFrameLayout categoryLayout;

  public final ZMPrismRecyclerView emojiCategory;

  public static ZmEmojiPanelTabNormalEmojiCategoryLayoutBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmEmojiPanelTabNormalEmojiCategoryLayoutBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and the add below
    // runs only on request. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.zm_emoji_panel_tab_normal_emoji_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ZMPrismFrameLayout getRoot() {
    return rootView;
  }

  private ZmEmojiPanelTabNormalEmojiCategoryLayoutBinding(ZMPrismFrameLayout rootView,
      ZMPrismFrameLayout categoryLayout, ZMPrismRecyclerView emojiCategory) {
    this.rootView = rootView;
    this.categoryLayout = categoryLayout;
    this.emojiCategory = emojiCategory;
  }

  public static ZmEmojiPanelTabNormalEmojiCategoryLayoutBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // categoryLayout is the root itself, not a looked-up child, so a root of another type throws
      // ClassCastException here.
      ZMPrismFrameLayout categoryLayout = (ZMPrismFrameLayout) rootView;

      id = R.id.emojiCategory;
      ZMPrismRecyclerView emojiCategory = (ZMPrismRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (emojiCategory == null) {
        break missingId;
      }

      return new ZmEmojiPanelTabNormalEmojiCategoryLayoutBinding((ZMPrismFrameLayout) rootView, categoryLayout, emojiCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
