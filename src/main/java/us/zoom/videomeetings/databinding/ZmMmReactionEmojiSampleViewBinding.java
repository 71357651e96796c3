/*
 * Binds a reaction emoji picker row: a LinearLayout root holding six emoji text views plus delete
 * and more actions, each action having an image view and a surrounding RelativeLayout. inflate
 * creates the tree from the layout resource and always passes its root to bind. bind resolves the
 * ten child views in a fixed order and builds the binding only when all of them exist. At the
 * first missing one it throws an exception carrying that view's resource name, so no partially
 * filled instance is ever returned.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmMmReactionEmojiSampleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDel;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final RelativeLayout delActionLayout;

  /**
   * emoji1 through emoji6 are separate fields, one per slot in the layout, rather than an array,
   * so code that iterates them must list each one.
   */
  @NonNull
  public final TextView emoji1;

  @NonNull
  public final TextView emoji2;

  @NonNull
  public final TextView emoji3;

  @NonNull
  public final TextView emoji4;

  @NonNull
  public final TextView emoji5;

  @NonNull
  public final TextView emoji6;

  @NonNull
  public final RelativeLayout moreActionLayout;

  @NonNull
  public static ZmMmReactionEmojiSampleViewBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches getRoot() wherever the row is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmReactionEmojiSampleViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false so the row root, not the parent, comes back and can be passed to bind.
    // A true attachToParent then calls addView, which needs a non-null parent.
    final View root = inflater.inflate(R.layout.zm_mm_reaction_emoji_sample_view, parent, false);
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

  private ZmMmReactionEmojiSampleViewBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageView btnDel, @NonNull final ImageView btnMore,
      @NonNull final RelativeLayout delActionLayout, @NonNull final TextView emoji1,
      @NonNull final TextView emoji2, @NonNull final TextView emoji3, @NonNull final TextView emoji4,
      @NonNull final TextView emoji5, @NonNull final TextView emoji6,
      @NonNull final RelativeLayout moreActionLayout) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.btnMore = btnMore;
    this.delActionLayout = delActionLayout;
    this.emoji1 = emoji1;
    this.emoji2 = emoji2;
    this.emoji3 = emoji3;
    this.emoji4 = emoji4;
    this.emoji5 = emoji5;
    this.emoji6 = emoji6;
    this.moreActionLayout = moreActionLayout;
  }

  @NonNull
  public static ZmMmReactionEmojiSampleViewBinding bind(@NonNull final View rootView) {
    int id;
    // id is updated before every lookup so that after a break it still identifies the view that
    // returned null.
    missingId: {
      id = R.id.btn_del;
      final ImageView btnDel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_more;
      final ImageView btnMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      // Resource ids here mix snake case, as in btn_del, with camel case. Each field is matched to
      // the id written in its own lookup.
      id = R.id.delActionLayout;
      final RelativeLayout delActionLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (delActionLayout == null) {
        break missingId;
      }

      id = R.id.emoji1;
      final TextView emoji1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emoji1 == null) {
        break missingId;
      }

      id = R.id.emoji2;
      final TextView emoji2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emoji2 == null) {
        break missingId;
      }

      id = R.id.emoji3;
      final TextView emoji3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emoji3 == null) {
        break missingId;
      }

      id = R.id.emoji4;
      final TextView emoji4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emoji4 == null) {
        break missingId;
      }

      id = R.id.emoji5;
      final TextView emoji5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emoji5 == null) {
        break missingId;
      }

      id = R.id.emoji6;
      final TextView emoji6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emoji6 == null) {
        break missingId;
      }

      // For example, if all six emoji views resolve but this lookup returns null, the break leaves
      // id as R.id.moreActionLayout, and the message ends with its package:id/moreActionLayout
      // name.
      id = R.id.moreActionLayout;
      final RelativeLayout moreActionLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (moreActionLayout == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameter order. Several parameters
      // share a type, so a swap would still compile.
      return new ZmMmReactionEmojiSampleViewBinding((LinearLayout) rootView, btnDel, btnMore, delActionLayout, emoji1, emoji2, emoji3, emoji4, emoji5, emoji6, moreActionLayout);
    }

    final String missingName;
    missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
