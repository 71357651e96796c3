/*
 * Binds the zm_pbx_conference_participant_item layout. Inflate builds the tree, and bind pulls out
 * the divider and the two text views by id, throwing if any one is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmPbxConferenceParticipantItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind takes it without a cast and accepts any view class under
   * bottom_divider.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ZMCommonTextView participantCallerId;

  @NonNull
  public final ZMCommonTextView participantName;

  private ZmPbxConferenceParticipantItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull ZMCommonTextView participantCallerId,
      @NonNull ZMCommonTextView participantName) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.participantCallerId = participantCallerId;
    this.participantName = participantName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPbxConferenceParticipantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxConferenceParticipantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item root itself, which bind then
    // expects to be a ConstraintLayout.
    View root = inflater.inflate(R.layout.zm_pbx_conference_participant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up bottom_divider, participant_caller_id and participant_name in that order. The first
   * null lookup leaves the labeled block with id still set to that view's id.
   */
  @NonNull
  public static ZmPbxConferenceParticipantItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.participant_caller_id;
      ZMCommonTextView participantCallerId = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (participantCallerId == null) {
        break missingId;
      }

      id = R.id.participant_name;
      ZMCommonTextView participantName = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (participantName == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout fails only after all three
      // children were found.
      return new ZmPbxConferenceParticipantItemBinding((ConstraintLayout) rootView, bottomDivider,
          participantCallerId, participantName);
    }
    // Builds the message from the full resource name of the missing id. For example, when only the
    // participant_name lookup failed, the message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
