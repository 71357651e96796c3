/*
 * Wraps one inflated layout whose root is a ConstraintLayout and exposes its compose host and
 * inner layout as typed, non-null fields. Callers get an instance through either inflate overload,
 * which inflates the layout resource and hands the new root to bind, or they call bind directly on
 * a view they already have. bind resolves each child by id and fails with a NullPointerException
 * naming the first id it cannot find, so every public field is set once, in the private
 * constructor, and a returned binding holds every view.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import us.zoom.videomeetings.R;

public final class ZmJoinflowJbhWrStatePanelComposeTabletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ConstraintLayout newJoinFlowViewComposeTablet;

  /**
   * Refers to the same object as rootView; bind casts the root itself to fill this field instead
   * of looking it up by id.
   */
  @NonNull
  public final ConstraintLayout newJoinFlowViewTabletCompose;

  private ZmJoinflowJbhWrStatePanelComposeTabletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull ConstraintLayout newJoinFlowViewComposeTablet,
      @NonNull ConstraintLayout newJoinFlowViewTabletCompose) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.newJoinFlowViewComposeTablet = newJoinFlowViewComposeTablet;
    this.newJoinFlowViewTabletCompose = newJoinFlowViewTabletCompose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmJoinflowJbhWrStatePanelComposeTabletBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so bind sees the new root rather than the parent; when
   * attachToParent is true the caller must supply a non-null parent, because parent.addView runs
   * with no null check.
   */
  @NonNull
  public static ZmJoinflowJbhWrStatePanelComposeTabletBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_joinflow_jbh_wr_state_panel_compose_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmJoinflowJbhWrStatePanelComposeTabletBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.newJoinFlowViewComposeTablet;
      ConstraintLayout newJoinFlowViewComposeTablet = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (newJoinFlowViewComposeTablet == null) {
        break missingId;
      }

      // No lookup here, so this step cannot hit the missing-id path; a root that is not a
      // ConstraintLayout fails the cast with a ClassCastException instead.
      ConstraintLayout newJoinFlowViewTabletCompose = (ConstraintLayout) rootView;

      return new ZmJoinflowJbhWrStatePanelComposeTabletBinding((ConstraintLayout) rootView,
          composeView, newJoinFlowViewComposeTablet, newJoinFlowViewTabletCompose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
