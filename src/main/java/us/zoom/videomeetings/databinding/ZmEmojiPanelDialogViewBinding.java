/*
 * Wraps zm_emoji_panel_dialog_view, whose root is a single ZMPrismFrameLayout that also serves as
 * container, so bind needs no id lookups.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.layout.ZMPrismFrameLayout;
import us.zoom.videomeetings.R;

public final class ZmEmojiPanelDialogViewBinding implements ViewBinding {
  @NonNull
  private final ZMPrismFrameLayout rootView;

  @NonNull
  public final ZMPrismFrameLayout container;

  @NonNull
  public static ZmEmojiPanelDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmEmojiPanelDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent without being attached by the inflater. Setting
    // attachToParent to true adds it by hand and then needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_emoji_panel_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ZMPrismFrameLayout getRoot() {
    return rootView;
  }

  private ZmEmojiPanelDialogViewBinding(@NonNull ZMPrismFrameLayout rootView,
      @NonNull ZMPrismFrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @NonNull
  public static ZmEmojiPanelDialogViewBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView rather than producing a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is the root itself. A root of any other type throws ClassCastException.
    ZMPrismFrameLayout container = (ZMPrismFrameLayout) rootView;

    return new ZmEmojiPanelDialogViewBinding((ZMPrismFrameLayout) rootView, container);
  }
}
