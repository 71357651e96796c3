/*
 * Binds a layout whose root is a RecyclerView and exposes only that root; bind does no child
 * lookups.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;


import us.zoom.videomeetings.R;

public final class ZmPlistEmojiCountsPanelBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private ZmPlistEmojiCountsPanelBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPlistEmojiCountsPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPlistEmojiCountsPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the RecyclerView root itself rather than parent.
    View root = inflater.inflate(R.layout.zm_plist_emoji_counts_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPlistEmojiCountsPanelBinding bind(@NonNull View rootView) {
    // Despite @NonNull, this check is needed because a null root would pass the cast below and be
    // stored unchecked.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException.
    return new ZmPlistEmojiCountsPanelBinding((RecyclerView) rootView);
  }
}
