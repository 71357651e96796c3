/*
 * Binds the zm_mm_emoji_input_view layout, whose views are inflated straight into a
 * caller-supplied parent rather than under a root of their own. inflate therefore requires the
 * parent, adds the layout's views to it, and binds the parent itself, so getRoot returns that
 * parent. bind then finds five required children by ID and throws a NullPointerException naming
 * the first one that is missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;


import us.zoom.videomeetings.R;

public final class ZmMmEmojiInputViewBinding implements ViewBinding {
  /**
   * Typed as plain View because it is the container the layout was inflated into, not a root this
   * layout defines.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout contextViewGroup;

  @NonNull
  public final LinearLayout panelEmojiType;

  @NonNull
  public final LinearLayout panelStickerType;

  @NonNull
  public final LinearLayout panelType;

  @NonNull
  public final ViewStub stickerStub;

  private ZmMmEmojiInputViewBinding(@NonNull View rootView,
      @NonNull FrameLayout contextViewGroup, @NonNull LinearLayout panelEmojiType,
      @NonNull LinearLayout panelStickerType, @NonNull LinearLayout panelType,
      @NonNull ViewStub stickerStub) {
    this.rootView = rootView;
    this.contextViewGroup = contextViewGroup;
    this.panelEmojiType = panelEmojiType;
    this.panelStickerType = panelStickerType;
    this.panelType = panelType;
    this.stickerStub = stickerStub;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No overload without a parent exists, since these views have nowhere to attach without one.
   */
  @NonNull
  public static ZmMmEmojiInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks the @NonNull parent at runtime, failing with a message of "parent" before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent right
    // away.
    inflater.inflate(R.layout.zm_mm_emoji_input_view, parent);
    // Lookups run over the whole parent, so a view with the same ID that the parent already held
    // can be returned instead of the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static ZmMmEmojiInputViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contextViewGroup;
      FrameLayout contextViewGroup = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contextViewGroup == null) {
        break missingId;
      }

      id = R.id.panelEmojiType;
      LinearLayout panelEmojiType = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelEmojiType == null) {
        break missingId;
      }

      id = R.id.panelStickerType;
      LinearLayout panelStickerType = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelStickerType == null) {
        break missingId;
      }

      id = R.id.panelType;
      LinearLayout panelType = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelType == null) {
        break missingId;
      }

      id = R.id.stickerStub;
      ViewStub stickerStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (stickerStub == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so any view type is accepted as the root.
      return new ZmMmEmojiInputViewBinding(rootView, contextViewGroup, panelEmojiType,
          panelStickerType, panelType, stickerStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
