/*
 * Binds a layout whose root view is ReactionLabelViewV2, with no children to look up. Both inflate
 * overloads create that root and call bind, which rejects null, casts it, and stores the single
 * instance as both root and labelView.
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
import us.zoom.zmsg.view.ReactionLabelViewV2;

public final class ZmImReactionLabelViewV2Binding implements ViewBinding {
  @NonNull
  private final ReactionLabelViewV2 rootView;

  /**
   * Refers to the same instance that getRoot returns.
   */
  @NonNull
  public final ReactionLabelViewV2 labelView;

  @NonNull
  public static ZmImReactionLabelViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmImReactionLabelViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; manual attachment below keeps bind working on
    // the inflated root.
    View root = inflater.inflate(R.layout.zm_im_reaction_label_view_v2, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ReactionLabelViewV2 getRoot() {
    return rootView;
  }

  private ZmImReactionLabelViewV2Binding(@NonNull ReactionLabelViewV2 rootView,
      @NonNull ReactionLabelViewV2 labelView) {
    this.rootView = rootView;
    this.labelView = labelView;
  }

  @NonNull
  public static ZmImReactionLabelViewV2Binding bind(@NonNull View rootView) {
    // Turns a null argument into a NullPointerException naming rootView, even though the parameter
    // is annotated as non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a ReactionLabelViewV2.
    ReactionLabelViewV2 labelView = (ReactionLabelViewV2) rootView;

    return new ZmImReactionLabelViewV2Binding((ReactionLabelViewV2) rootView, labelView);
  }
}
