/*
 * Binds the zm_polling_list_item_candidates layout: a ConstraintLayout root that also serves as
 * optionsContanier, plus one required Flow helper found by id. inflate inflates the layout,
 * optionally attaches it and passes the root to bind. bind looks up flow, breaks to the error path
 * if it is absent, and otherwise builds the binding with the root in both the root slot and the
 * container slot.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmPollingListItemCandidatesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Flow flow;

  /**
   * Holds the root itself, not a separate child, so it is always the same object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout optionsContanier;

  private ZmPollingListItemCandidatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow flow, @NonNull ConstraintLayout optionsContanier) {
    this.rootView = rootView;
    this.flow = flow;
    this.optionsContanier = optionsContanier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPollingListItemCandidatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPollingListItemCandidatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of the inflate call so bind receives the layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.zm_polling_list_item_candidates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPollingListItemCandidatesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flow;
      Flow flow = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      // No lookup is made for the container, so it cannot be missing; a root that is not a
      // ConstraintLayout fails this cast with ClassCastException.
      ConstraintLayout optionsContanier = (ConstraintLayout) rootView;

      return new ZmPollingListItemCandidatesBinding((ConstraintLayout) rootView, flow,
          optionsContanier);
    }
    // The flow lookup is the only break in the block, so the message here always names the flow
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
