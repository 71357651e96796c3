/*
 * Binds the views of the zm_invite_meeting_by_phone_audio_pop layout, whose root is a
 * ConstraintLayout, to typed final fields. Either inflate overload builds the view tree and hands
 * it to bind. bind looks up nine child views by ID and passes them, with the root, to the private
 * constructor, so a binding exists only with every field set. A layout lacking any of those IDs
 * makes bind throw a NullPointerException naming the first missing one.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmInviteMeetingByPhoneAudioPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier is required like every other view, so the layout must declare it even though it
   * only positions its referenced siblings.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView checkedIconDisconnect;

  @NonNull
  public final ImageView checkedIconStay;

  @NonNull
  public final RelativeLayout disconnectLayout;

  @NonNull
  public final ImageView phoneIconDisconnect;

  @NonNull
  public final ImageView phoneIconStay;

  @NonNull
  public final RelativeLayout stayLayout;

  @NonNull
  public final TextView titleDisconnect;

  @NonNull
  public final TextView titleStay;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ZmInviteMeetingByPhoneAudioPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView checkedIconDisconnect,
      @NonNull ImageView checkedIconStay, @NonNull RelativeLayout disconnectLayout,
      @NonNull ImageView phoneIconDisconnect, @NonNull ImageView phoneIconStay,
      @NonNull RelativeLayout stayLayout, @NonNull TextView titleDisconnect,
      @NonNull TextView titleStay) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.checkedIconDisconnect = checkedIconDisconnect;
    this.checkedIconStay = checkedIconStay;
    this.disconnectLayout = disconnectLayout;
    this.phoneIconDisconnect = phoneIconDisconnect;
    this.phoneIconStay = phoneIconStay;
    this.stayLayout = stayLayout;
    this.titleDisconnect = titleDisconnect;
    this.titleStay = titleStay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmInviteMeetingByPhoneAudioPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmInviteMeetingByPhoneAudioPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater still uses parent to build layout params
    // but returns the inflated root rather than parent. Attaching is done by the lines below.
    View root = inflater.inflate(R.layout.zm_invite_meeting_by_phone_audio_pop, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmInviteMeetingByPhoneAudioPopBinding bind(@NonNull View rootView) {
    // Leaving this block means the view with the ID in id is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order. When several IDs are missing, the exception names the
      // first in sequence, so barrier is reported before checked_icon_disconnect.
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.checked_icon_disconnect;
      ImageView checkedIconDisconnect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkedIconDisconnect == null) {
        break missingId;
      }

      id = R.id.checked_icon_stay;
      ImageView checkedIconStay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkedIconStay == null) {
        break missingId;
      }

      id = R.id.disconnect_layout;
      RelativeLayout disconnectLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (disconnectLayout == null) {
        break missingId;
      }

      id = R.id.phone_icon_disconnect;
      ImageView phoneIconDisconnect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (phoneIconDisconnect == null) {
        break missingId;
      }

      id = R.id.phone_icon_stay;
      ImageView phoneIconStay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (phoneIconStay == null) {
        break missingId;
      }

      id = R.id.stay_layout;
      RelativeLayout stayLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (stayLayout == null) {
        break missingId;
      }

      id = R.id.title_disconnect;
      TextView titleDisconnect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleDisconnect == null) {
        break missingId;
      }

      id = R.id.title_stay;
      TextView titleStay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleStay == null) {
        break missingId;
      }

      // Reaching this line means all nine lookups succeeded. The cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ZmInviteMeetingByPhoneAudioPopBinding((ConstraintLayout) rootView, barrier,
          checkedIconDisconnect, checkedIconStay, disconnectLayout, phoneIconDisconnect,
          phoneIconStay, stayLayout, titleDisconnect, titleStay);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
