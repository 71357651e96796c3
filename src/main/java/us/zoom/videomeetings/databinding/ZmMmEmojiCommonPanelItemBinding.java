/*
 * Binds the zm_mm_emoji_common_panel_item layout, whose FrameLayout root holds one required
 * ViewStub. Both inflate overloads end in bind, which finds the stub by ID and throws a
 * NullPointerException naming the ID if it is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmMmEmojiCommonPanelItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Handed over un-inflated; once a caller inflates it, the stub is replaced in the hierarchy and
   * this reference no longer points at a displayed view.
   */
  @NonNull
  public final ViewStub subEmojiTextView;

  private ZmMmEmojiCommonPanelItemBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub subEmojiTextView) {
    this.rootView = rootView;
    this.subEmojiTextView = subEmojiTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmEmojiCommonPanelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmEmojiCommonPanelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_mm_emoji_common_panel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmEmojiCommonPanelItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.subEmojiTextView;
      ViewStub subEmojiTextView = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (subEmojiTextView == null) {
        break missingId;
      }

      // Reached only after the stub is found; the root is cast to FrameLayout here, so a root of
      // another type throws ClassCastException.
      return new ZmMmEmojiCommonPanelItemBinding((FrameLayout) rootView, subEmojiTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
