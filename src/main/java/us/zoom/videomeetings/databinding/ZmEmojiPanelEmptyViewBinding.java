/*
 * Wraps zm_emoji_panel_empty_view, whose root is a single LinearLayout that also serves as
 * emptyLayout, so bind needs no id lookups.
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

public final class ZmEmojiPanelEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public static ZmEmojiPanelEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmEmojiPanelEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent without being attached by the inflater. Setting
    // attachToParent to true adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_emoji_panel_empty_view, parent, false);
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

  private ZmEmojiPanelEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
  }

  @NonNull
  public static ZmEmojiPanelEmptyViewBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView rather than producing a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // emptyLayout is the root itself. A root that is not a LinearLayout throws ClassCastException.
    LinearLayout emptyLayout = (LinearLayout) rootView;

    return new ZmEmojiPanelEmptyViewBinding((LinearLayout) rootView, emptyLayout);
  }
}
