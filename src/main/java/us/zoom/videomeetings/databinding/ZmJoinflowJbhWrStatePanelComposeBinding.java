/*
 * Binds zm_joinflow_jbh_wr_state_panel_compose, a ConstraintLayout whose only required child is a
 * ComposeView. bind looks that view up by id and throws NullPointerException with its resource
 * name if it is absent. Otherwise it exposes the root twice: as getRoot() and as
 * newJoinFlowViewCompose.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmJoinflowJbhWrStatePanelComposeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ComposeView composeView;

  public final ConstraintLayout newJoinFlowViewCompose;

  public static ZmJoinflowJbhWrStatePanelComposeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmJoinflowJbhWrStatePanelComposeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the root returned is the inflated layout;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.zm_joinflow_jbh_wr_state_panel_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ZmJoinflowJbhWrStatePanelComposeBinding(ConstraintLayout rootView,
      ComposeView composeView, ConstraintLayout newJoinFlowViewCompose) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.newJoinFlowViewCompose = newJoinFlowViewCompose;
  }

  public static ZmJoinflowJbhWrStatePanelComposeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.compose_view;
      // With a single lookup, the failure path below can only report compose_view.
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, R.id.compose_view);
      if (composeView == null) {
        break missingId;
      }

      // The root is reused rather than looked up because findChildViewById searches only beneath
      // it. This cast and the one on the next line both fail with ClassCastException if the root
      // is another type.
      ConstraintLayout newJoinFlowViewCompose = (ConstraintLayout) rootView;

      return new ZmJoinflowJbhWrStatePanelComposeBinding((ConstraintLayout) rootView, composeView,
          newJoinFlowViewCompose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
