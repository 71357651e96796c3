/*
 * Binds the invite-link onboarding tip, a constrained layout holding a description text, a badge
 * text and a tail image, to typed fields. inflate builds the layout from its resource and passes
 * the root to bind. bind searches below the root for three views and stops at the first it cannot
 * find. The root layout itself serves as both the private root and the public
 * inviteLinkOnboardingLayout field.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmMmChatinfoInviteLinkOnboardingBinding implements ViewBinding {
  @NonNull
  private final ZMPrismConstraintLayout rootView;

  @NonNull
  public final ZMPrismTextView descriptionTextView;

  /**
   * Holds the same object as rootView. bind fills it from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final ZMPrismConstraintLayout inviteLinkOnboardingLayout;

  @NonNull
  public final ZMPrismTextView newBadgeTextView;

  @NonNull
  public final ZMPrismImageView tailImageView;

  private ZmMmChatinfoInviteLinkOnboardingBinding(@NonNull ZMPrismConstraintLayout rootView,
      @NonNull ZMPrismTextView descriptionTextView,
      @NonNull ZMPrismConstraintLayout inviteLinkOnboardingLayout,
      @NonNull ZMPrismTextView newBadgeTextView, @NonNull ZMPrismImageView tailImageView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.inviteLinkOnboardingLayout = inviteLinkOnboardingLayout;
    this.newBadgeTextView = newBadgeTextView;
    this.tailImageView = tailImageView;
  }

  @Override
  @NonNull
  public ZMPrismConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmChatinfoInviteLinkOnboardingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmChatinfoInviteLinkOnboardingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_mm_chatinfo_invite_link_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order description, badge, tail. The first one that fails decides the id
   * named in the exception.
   */
  @NonNull
  public static ZmMmChatinfoInviteLinkOnboardingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.description_text_view;
      ZMPrismTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // No lookup is made here and id is left unchanged. A failed cast throws ClassCastException,
      // not the missing-view error below.
      ZMPrismConstraintLayout rootView_ = (ZMPrismConstraintLayout) rootView;

      id = R.id.new_badge_text_view;
      ZMPrismTextView newBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (newBadgeTextView == null) {
        break missingId;
      }

      id = R.id.tail_image_view;
      ZMPrismImageView tailImageView = ViewBindings.findChildViewById(rootView, id);
      if (tailImageView == null) {
        break missingId;
      }

      // Passes the root twice: once as getRoot's value and once, through rootView_, as
      // inviteLinkOnboardingLayout.
      return new ZmMmChatinfoInviteLinkOnboardingBinding((ZMPrismConstraintLayout) rootView,
          descriptionTextView, rootView_, newBadgeTextView, tailImageView);
    }
    // Converts the id of the first view that could not be found into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
