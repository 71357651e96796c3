/*
 * Binds the picture-in-picture conference layout, R.layout.activity_conf_pip, to typed view
 * fields. inflate builds the tree and calls bind. bind looks up five child views by ID in a fixed
 * order, takes the root itself as rootLayout, and passes everything to the private constructor. If
 * an ID is not found, binding stops with a NullPointerException that names it.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ActivityConfPipBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public final FrameLayout invitePanel;

  /**
   * The same object as the root. bind assigns the root view itself here rather than searching for
   * it, so rootLayout and getRoot() are interchangeable.
   */
  public final ConstraintLayout rootLayout;

  public final TextView txtInviteName;

  public final TextView txtInviteStatus;

  public final TextView txtPipStatus;

  private ActivityConfPipBinding(ConstraintLayout rootView,
      ConstraintLayout contentLayout, FrameLayout invitePanel,
      ConstraintLayout rootLayout, TextView txtInviteName,
      TextView txtInviteStatus, TextView txtPipStatus) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.invitePanel = invitePanel;
    this.rootLayout = rootLayout;
    this.txtInviteName = txtInviteName;
    this.txtInviteStatus = txtInviteStatus;
    this.txtPipStatus = txtPipStatus;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityConfPipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityConfPipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout parameters. Attaching happens in the next step, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_conf_pip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityConfPipBinding bind(View rootView) {
    int id;
    // Each null result breaks out with id still set to the failing lookup's ID. The code after
    // this block reports that ID.
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.invitePanel;
      FrameLayout invitePanel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (invitePanel == null) {
        break missingId;
      }

      // Taken from the root by a cast, with no lookup or null check, so it can never trigger the
      // missing-ID error. Its place between lookups does not change the order in which errors are
      // reported.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.txtInviteName;
      TextView txtInviteName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInviteName == null) {
        break missingId;
      }

      id = R.id.txtInviteStatus;
      TextView txtInviteStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInviteStatus == null) {
        break missingId;
      }

      id = R.id.txtPipStatus;
      TextView txtPipStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPipStatus == null) {
        break missingId;
      }

      return new ActivityConfPipBinding((ConstraintLayout) rootView, contentLayout, invitePanel,
          rootLayout, txtInviteName, txtInviteStatus, txtPipStatus);
    }
    // Resolves the ID to its package:id/entry name so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
