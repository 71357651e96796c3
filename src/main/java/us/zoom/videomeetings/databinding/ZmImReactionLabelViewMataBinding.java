/*
 * Binds a layout whose root is the ReactionLabelView from the component chat reaction package, a
 * separate class from the zmsg view of the same simple name; the import picks which one applies.
 * bind, reached from both inflate overloads, rejects null, casts the root, and stores it as both
 * root and labelView.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.component.features.chat.UI.message.reaction.ReactionLabelView;
import us.zoom.videomeetings.R;

public final class ZmImReactionLabelViewMataBinding implements ViewBinding {
  @NonNull
  private final ReactionLabelView rootView;

  /**
   * The same object as getRoot, since no child is looked up.
   */
  @NonNull
  public final ReactionLabelView labelView;

  @NonNull
  public static ZmImReactionLabelViewMataBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is left detached and gets no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmImReactionLabelViewMataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching by hand below keeps the inflated root
    // as the view passed to bind.
    View root = inflater.inflate(R.layout.zm_im_reaction_label_view_mata, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ReactionLabelView getRoot() {
    return rootView;
  }

  private ZmImReactionLabelViewMataBinding(@NonNull ReactionLabelView rootView,
      @NonNull ReactionLabelView labelView) {
    this.rootView = rootView;
    this.labelView = labelView;
  }

  @NonNull
  public static ZmImReactionLabelViewMataBinding bind(@NonNull View rootView) {
    // Reports a null argument as a NullPointerException naming rootView, even with the non-null
    // annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of the other ReactionLabelView class, or of any other class, throws
    // ClassCastException here.
    ReactionLabelView labelView = (ReactionLabelView) rootView;

    return new ZmImReactionLabelViewMataBinding((ReactionLabelView) rootView, labelView);
  }
}
