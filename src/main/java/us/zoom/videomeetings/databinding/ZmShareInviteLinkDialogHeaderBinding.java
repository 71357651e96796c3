/*
 * Wraps the zm_share_invite_link_dialog_header layout, a LinearLayout root that holds a title and
 * a subtitle TextView. Either inflate overload builds the view tree and passes its root to bind.
 * bind can also take a view tree that already holds this layout; it finds each child by id and
 * only then calls the private constructor. Because of this, a binding exists only when both
 * children were found, and if one is absent the caller gets a NullPointerException instead.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmShareInviteLinkDialogHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shareInviteLinkDialogSubTitle;

  @NonNull
  public final TextView shareInviteLinkDialogTitle;

  private ZmShareInviteLinkDialogHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView shareInviteLinkDialogSubTitle, @NonNull TextView shareInviteLinkDialogTitle) {
    this.rootView = rootView;
    this.shareInviteLinkDialogSubTitle = shareInviteLinkDialogSubTitle;
    this.shareInviteLinkDialogTitle = shareInviteLinkDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmShareInviteLinkDialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes have no parent to build LayoutParams
    // against, and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmShareInviteLinkDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because inflate with true returns the parent, not
    // the new root that bind needs; the parent is still passed so its LayoutParams are built. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.zm_share_invite_link_dialog_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmShareInviteLinkDialogHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.share_invite_link_dialog_sub_title;
      TextView shareInviteLinkDialogSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareInviteLinkDialogSubTitle == null) {
        break missingId;
      }

      id = R.id.share_invite_link_dialog_title;
      TextView shareInviteLinkDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareInviteLinkDialogTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given view is not a LinearLayout.
      return new ZmShareInviteLinkDialogHeaderBinding((LinearLayout) rootView,
          shareInviteLinkDialogSubTitle, shareInviteLinkDialogTitle);
    }
    // id still holds the lookup that failed. If the subtitle is absent, the message ends in
    // id/share_invite_link_dialog_sub_title and the title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
