/*
 * Binds a layout whose root is itself the zmsg ReactionLabelView, so there are no child lookups.
 * The inflate overloads pass the new root to bind, which rejects null, casts it, and stores the
 * one object as both root and labelView.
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
import us.zoom.zmsg.view.ReactionLabelView;

public final class ZmImReactionLabelViewBinding implements ViewBinding {
  @NonNull
  private final ReactionLabelView rootView;

  /**
   * References the same object that getRoot returns.
   */
  @NonNull
  public final ReactionLabelView labelView;

  @NonNull
  public static ZmImReactionLabelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root no layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmImReactionLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment follows below, so the inflated root rather than the parent reaches bind.
    View root = inflater.inflate(R.layout.zm_im_reaction_label_view, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ReactionLabelView getRoot() {
    return rootView;
  }

  private ZmImReactionLabelViewBinding(@NonNull ReactionLabelView rootView,
      @NonNull ReactionLabelView labelView) {
    this.rootView = rootView;
    this.labelView = labelView;
  }

  @NonNull
  public static ZmImReactionLabelViewBinding bind(@NonNull View rootView) {
    // A null argument fails here with a NullPointerException naming rootView, despite the non-null
    // annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not this ReactionLabelView class.
    ReactionLabelView labelView = (ReactionLabelView) rootView;

    return new ZmImReactionLabelViewBinding((ReactionLabelView) rootView, labelView);
  }
}
