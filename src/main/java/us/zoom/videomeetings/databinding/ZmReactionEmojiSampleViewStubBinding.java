/*
 * Binds a layout whose root is itself a ReactionEmojiSampleView, with no children looked up. bind
 * checks the root for null, casts it, and uses that one view both as the root and as the
 * stickerStub field; inflate builds the view from the layout resource before binding it.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.ReactionEmojiSampleView;

public final class ZmReactionEmojiSampleViewStubBinding implements ViewBinding {
  @NonNull
  private final ReactionEmojiSampleView rootView;

  /**
   * Same object as rootView; bind passes the cast root in both positions.
   */
  @NonNull
  public final ReactionEmojiSampleView stickerStub;

  private ZmReactionEmojiSampleViewStubBinding(@NonNull ReactionEmojiSampleView rootView,
      @NonNull ReactionEmojiSampleView stickerStub) {
    this.rootView = rootView;
    this.stickerStub = stickerStub;
  }

  @Override
  @NonNull
  public ReactionEmojiSampleView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmReactionEmojiSampleViewStubBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmReactionEmojiSampleViewStubBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.zm_reaction_emoji_sample_view_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmReactionEmojiSampleViewStubBinding bind(@NonNull View rootView) {
    // The null check runs even though the parameter is annotated NonNull, so a null root fails
    // fast with a NullPointerException whose message is the word rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed because the root is the bound view; a root of another type fails with
    // ClassCastException.
    ReactionEmojiSampleView stickerStub = (ReactionEmojiSampleView) rootView;
    return new ZmReactionEmojiSampleViewStubBinding(stickerStub, stickerStub
        );
  }
}
