/*
 * Binds the zm_mm_emoji_zoom_panel_item layout, whose only named view is its LinearLayout root.
 * bind does no child lookups and exposes that root both through getRoot and as panelCommonEmojis.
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

public final class ZmMmEmojiZoomPanelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout panelCommonEmojis;

  private ZmMmEmojiZoomPanelItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout panelCommonEmojis) {
    this.rootView = rootView;
    this.panelCommonEmojis = panelCommonEmojis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmEmojiZoomPanelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmEmojiZoomPanelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is done by addView when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_mm_emoji_zoom_panel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmEmojiZoomPanelItemBinding bind(@NonNull View rootView) {
    // Checks the @NonNull argument at runtime, because no lookup would otherwise fail on a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the panel view, so panelCommonEmojis and rootView refer to the same
    // object; a root that is not a LinearLayout throws ClassCastException here.
    LinearLayout panelCommonEmojis = (LinearLayout) rootView;

    return new ZmMmEmojiZoomPanelItemBinding((LinearLayout) rootView, panelCommonEmojis);
  }
}
