/*
 * Binds the zm_message_reaction_labels_view_layout layout, whose root is a LinearLayout containing
 * a ReactionLabelsView. Both inflate() overloads create the layout detached, add it to the parent
 * only on request, and pass the new root to bind(). bind() looks up the labels view and exposes
 * the root both through getRoot() and as vsReactionLabel.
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
import us.zoom.zmsg.view.ReactionLabelsView;

public final class ZmMessageReactionLabelsViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ReactionLabelsView reactionLabelsView;

  @NonNull
  public final LinearLayout vsReactionLabel;

  private ZmMessageReactionLabelsViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ReactionLabelsView reactionLabelsView, @NonNull LinearLayout vsReactionLabel) {
    this.rootView = rootView;
    this.reactionLabelsView = reactionLabelsView;
    this.vsReactionLabel = vsReactionLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMessageReactionLabelsViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is built without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMessageReactionLabelsViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent, if given, only supplies layout params for the root.
    // Attaching is done by the explicit addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.zm_message_reaction_labels_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMessageReactionLabelsViewLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.reaction_labels_view;
      ReactionLabelsView reactionLabelsView = (ReactionLabelsView) ViewBindings.findChildViewById(rootView, id);
      if (reactionLabelsView == null) {
        break missingId;
      }

      // Not looked up: the field is the root itself, so vsReactionLabel and getRoot() return the
      // same object. A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout vsReactionLabel = (LinearLayout) rootView;

      return new ZmMessageReactionLabelsViewLayoutBinding((LinearLayout) rootView,
          reactionLabelsView, vsReactionLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
