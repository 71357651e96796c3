/*
 * Wraps a layout whose root is itself a single button, so the binding performs no child lookups.
 * Both the root and the button field refer to that one view.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.videomeetings.R;

public final class ZmImComposeBoxEmojiTabViewBinding implements ViewBinding {
  private final ZMPrismButton rootView;

  public final ZMPrismButton button;

  public static ZmImComposeBoxEmojiTabViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmImComposeBoxEmojiTabViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_im_compose_box_emoji_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ZMPrismButton getRoot() {
    return rootView;
  }

  private ZmImComposeBoxEmojiTabViewBinding(ZMPrismButton rootView, ZMPrismButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  public static ZmImComposeBoxEmojiTabViewBinding bind(View rootView) {
    // Without any child lookups, nothing else would reject a null root, so null fails here with
    // the message "rootView". A root that is not a ZMPrismButton fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ZMPrismButton button = (ZMPrismButton) rootView;

    return new ZmImComposeBoxEmojiTabViewBinding((ZMPrismButton) rootView, button);
  }
}
