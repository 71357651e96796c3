/*
 * Binds the zm_message_reaction_labels_view_layout_meta layout, a LinearLayout root holding a
 * ReactionLabelsView from the chat component package rather than the zmsg one. inflate() creates
 * the layout detached, adds it to a parent only on request, and passes the root to bind(). bind()
 * requires the single child id reaction_labels_view and throws a NullPointerException naming that
 * id when it is absent.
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


import us.zoom.component.features.chat.UI.message.reaction.ReactionLabelsView;
import us.zoom.videomeetings.R;

public final class ZmMessageReactionLabelsViewLayoutMetaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ReactionLabelsView reactionLabelsView;

  private ZmMessageReactionLabelsViewLayoutMetaBinding(@NonNull LinearLayout rootView,
      @NonNull ReactionLabelsView reactionLabelsView) {
    this.rootView = rootView;
    this.reactionLabelsView = reactionLabelsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMessageReactionLabelsViewLayoutMetaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMessageReactionLabelsViewLayoutMetaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that parent only provides layout params. If
    // attachToParent is true and parent is null, the addView call below throws.
    View root = inflater.inflate(R.layout.zm_message_reaction_labels_view_layout_meta, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMessageReactionLabelsViewLayoutMetaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.reaction_labels_view;
      ReactionLabelsView reactionLabelsView = (ReactionLabelsView) ViewBindings.findChildViewById(rootView, id);
      if (reactionLabelsView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout ends in
      // ClassCastException after the labels view has already been found.
      return new ZmMessageReactionLabelsViewLayoutMetaBinding((LinearLayout) rootView,
          reactionLabelsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
