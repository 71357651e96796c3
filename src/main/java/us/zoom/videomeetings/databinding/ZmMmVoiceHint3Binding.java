/*
 * Binds the zm_mm_voice_hint3 layout to typed, final references for its twenty required child
 * views. Both inflate overloads build the tree and pass it to bind, which looks up each child by
 * ID, casts it and hands the results to the private constructor. Bind may also be called on a tree
 * that was inflated elsewhere. The binding holds no state beyond these references, which are fixed
 * at construction, and a missing child stops construction with a NullPointerException naming the
 * first missing ID.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;


import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.VoicePlaybackView;
import us.zoom.zmsg.view.mm.VoiceTalkingView;

/**
 * Instances come only from bind, so every public field is non-null and refers to a view found
 * under the same root.
 */
public final class ZmMmVoiceHint3Binding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, typed as the ConstraintLayout that bind cast the
   * root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageButton btnHoldToTalk;

  @NonNull
  public final Button btnPlayback;

  @NonNull
  public final ImageView btnReleaseCancel;

  @NonNull
  public final Button btnReleasePause;

  @NonNull
  public final Button btnReleasePlayback;

  @NonNull
  public final ImageView btnReleaseSend;

  /**
   * Groups are ConstraintLayout helpers that reference views by ID rather than containing them, so
   * the views they affect are bound as separate fields.
   */
  @NonNull
  public final Group normalGroup;

  @NonNull
  public final VoicePlaybackView playbackView;

  @NonNull
  public final Group releaseGroup;

  @NonNull
  public final VoiceTalkingView talkingView;

  /**
   * Views inside this container are still bound by their own IDs, because bind searches every
   * descendant of the root.
   */
  @NonNull
  public final LinearLayout toastLeftSecondsLinear;

  @NonNull
  public final ZMPrismTextView txtCancel;

  @NonNull
  public final ZMPrismTextView txtLeftSeconds;

  @NonNull
  public final ZMPrismTextView txtPlayback;

  @NonNull
  public final ZMPrismTextView txtRelease;

  @NonNull
  public final ZMPrismTextView txtReleaseCancel;

  @NonNull
  public final ZMPrismTextView txtReleasePause;

  @NonNull
  public final ZMPrismTextView txtReleasePlayback;

  @NonNull
  public final ZMPrismTextView txtReleaseSend;

  /**
   * Stores the checked views without any validation of its own. The eight ZMPrismTextView
   * parameters accept each other's values, so the argument order must stay aligned with bind's
   * call.
   */
  private ZmMmVoiceHint3Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull ImageButton btnHoldToTalk, @NonNull Button btnPlayback,
      @NonNull ImageView btnReleaseCancel, @NonNull Button btnReleasePause,
      @NonNull Button btnReleasePlayback, @NonNull ImageView btnReleaseSend,
      @NonNull Group normalGroup, @NonNull VoicePlaybackView playbackView,
      @NonNull Group releaseGroup, @NonNull VoiceTalkingView talkingView,
      @NonNull LinearLayout toastLeftSecondsLinear, @NonNull ZMPrismTextView txtCancel,
      @NonNull ZMPrismTextView txtLeftSeconds, @NonNull ZMPrismTextView txtPlayback,
      @NonNull ZMPrismTextView txtRelease, @NonNull ZMPrismTextView txtReleaseCancel,
      @NonNull ZMPrismTextView txtReleasePause, @NonNull ZMPrismTextView txtReleasePlayback,
      @NonNull ZMPrismTextView txtReleaseSend) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnHoldToTalk = btnHoldToTalk;
    this.btnPlayback = btnPlayback;
    this.btnReleaseCancel = btnReleaseCancel;
    this.btnReleasePause = btnReleasePause;
    this.btnReleasePlayback = btnReleasePlayback;
    this.btnReleaseSend = btnReleaseSend;
    this.normalGroup = normalGroup;
    this.playbackView = playbackView;
    this.releaseGroup = releaseGroup;
    this.talkingView = talkingView;
    this.toastLeftSecondsLinear = toastLeftSecondsLinear;
    this.txtCancel = txtCancel;
    this.txtLeftSeconds = txtLeftSeconds;
    this.txtPlayback = txtPlayback;
    this.txtRelease = txtRelease;
    this.txtReleaseCancel = txtReleaseCancel;
    this.txtReleasePause = txtReleasePause;
    this.txtReleasePlayback = txtReleasePlayback;
    this.txtReleaseSend = txtReleaseSend;
  }

  /**
   * Returns the same object on every call. When the layout was inflated without attaching, the
   * caller must add it to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root has no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ZmMmVoiceHint3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmVoiceHint3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below so that the inflater returns the layout root rather than
    // the parent, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.zm_mm_voice_hint3, parent, false);
    // Passing true with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root with all twenty IDs among its descendants; the root itself is
   * not matched against them.
   */
  @NonNull
  public static ZmMmVoiceHint3Binding bind(@NonNull View rootView) {
    // Look up every required child; the first one missing is reported by its ID.
    int id;
    // A missing view breaks out of this block past the return, leaving id set to the ID whose
    // lookup failed.
    missingId: {
      // The lookup order decides which ID is reported when several are absent. For example, with
      // btnPlayback and txtRelease both missing, the message names btnPlayback.
      id = R.id.btnCancel;
      // A view with this ID but of another class fails the cast with a ClassCastException, not the
      // missing-view error.
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnHoldToTalk;
      ImageButton btnHoldToTalk = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnHoldToTalk == null) {
        break missingId;
      }

      id = R.id.btnPlayback;
      Button btnPlayback = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPlayback == null) {
        break missingId;
      }

      id = R.id.btnReleaseCancel;
      ImageView btnReleaseCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnReleaseCancel == null) {
        break missingId;
      }

      id = R.id.btnReleasePause;
      Button btnReleasePause = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnReleasePause == null) {
        break missingId;
      }

      id = R.id.btnReleasePlayback;
      Button btnReleasePlayback = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnReleasePlayback == null) {
        break missingId;
      }

      id = R.id.btnReleaseSend;
      ImageView btnReleaseSend = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnReleaseSend == null) {
        break missingId;
      }

      id = R.id.normalGroup;
      Group normalGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (normalGroup == null) {
        break missingId;
      }

      id = R.id.playbackView;
      VoicePlaybackView playbackView = (VoicePlaybackView) ViewBindings.findChildViewById(rootView, id);
      if (playbackView == null) {
        break missingId;
      }

      id = R.id.releaseGroup;
      Group releaseGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (releaseGroup == null) {
        break missingId;
      }

      id = R.id.talkingView;
      VoiceTalkingView talkingView = (VoiceTalkingView) ViewBindings.findChildViewById(rootView, id);
      if (talkingView == null) {
        break missingId;
      }

      id = R.id.toastLeftSecondsLinear;
      LinearLayout toastLeftSecondsLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toastLeftSecondsLinear == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      ZMPrismTextView txtCancel = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtLeftSeconds;
      ZMPrismTextView txtLeftSeconds = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLeftSeconds == null) {
        break missingId;
      }

      id = R.id.txtPlayback;
      ZMPrismTextView txtPlayback = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPlayback == null) {
        break missingId;
      }

      id = R.id.txtRelease;
      ZMPrismTextView txtRelease = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRelease == null) {
        break missingId;
      }

      id = R.id.txtReleaseCancel;
      ZMPrismTextView txtReleaseCancel = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtReleaseCancel == null) {
        break missingId;
      }

      id = R.id.txtReleasePause;
      ZMPrismTextView txtReleasePause = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtReleasePause == null) {
        break missingId;
      }

      id = R.id.txtReleasePlayback;
      ZMPrismTextView txtReleasePlayback = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtReleasePlayback == null) {
        break missingId;
      }

      id = R.id.txtReleaseSend;
      ZMPrismTextView txtReleaseSend = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtReleaseSend == null) {
        break missingId;
      }

      // The root cast is checked only here, after all twenty lookups have succeeded.
      return new ZmMmVoiceHint3Binding((ConstraintLayout) rootView, btnCancel, btnHoldToTalk,
          btnPlayback, btnReleaseCancel, btnReleasePause, btnReleasePlayback, btnReleaseSend,
          normalGroup, playbackView, releaseGroup, talkingView, toastLeftSecondsLinear, txtCancel,
          txtLeftSeconds, txtPlayback, txtRelease, txtReleaseCancel, txtReleasePause,
          txtReleasePlayback, txtReleaseSend);
    }
    // Converts the integer ID into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see this exception for a missing view and never receive a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
