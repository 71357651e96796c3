/*
 * Binds the zm_mm_voice_hint2 layout to typed, final references, so callers can reach its
 * thirty-three child views without doing their own lookups. Either inflate overload builds the
 * view tree and passes it to bind. Bind finds each child by ID, casts it to its declared type and
 * hands all of them to the private constructor. Bind can also be called directly on a tree that
 * was inflated elsewhere. The instance keeps no state beyond these references, which are assigned
 * once and never change. If any required child is absent, no binding is created and a
 * NullPointerException names the first missing ID.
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
import us.zoom.zmsg.view.mm.CopyPasteRestrictedEditText;
import us.zoom.zmsg.view.mm.VoicePlaybackView;
import us.zoom.zmsg.view.mm.VoiceTalkingView;

/**
 * Instances come only from bind, through the private constructor, so every public field refers to
 * a view that was actually found under the same root.
 */
public final class ZmMmVoiceHint2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the ConstraintLayout that bind cast
   * the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConvert;

  @NonNull
  public final ImageView btnConvertReleaseCancel;

  @NonNull
  public final ImageView btnConvertReleaseSendAudio;

  @NonNull
  public final ImageView btnConvertReleaseSendText;

  @NonNull
  public final ImageButton btnCovertMore;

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
   * Typed as the custom edit text class, so the layout's view with this ID must be that class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final CopyPasteRestrictedEditText convertContent;

  /**
   * The Group fields are ConstraintLayout helpers that reference other views by ID rather than
   * containing them, so the views they cover are bound as separate fields here.
   */
  @NonNull
  public final Group convertContentGroup;

  @NonNull
  public final Group convertReleaseGroup;

  @NonNull
  public final Group normalGroup;

  @NonNull
  public final VoicePlaybackView playbackView;

  @NonNull
  public final Group releaseGroup;

  @NonNull
  public final VoiceTalkingView talkingView;

  /**
   * Being a container does not hide its children from bind: lookups search every descendant of the
   * root, so views placed inside it are still found by their own IDs.
   */
  @NonNull
  public final LinearLayout toastLeftSecondsLinear;

  @NonNull
  public final ZMPrismTextView txtCancel;

  @NonNull
  public final ZMPrismTextView txtConvert;

  @NonNull
  public final ZMPrismTextView txtConvertReleaseCancel;

  @NonNull
  public final ZMPrismTextView txtConvertReleaseSendAudio;

  @NonNull
  public final ZMPrismTextView txtConvertReleaseSendText;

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
   * Last in alphabetical order, so it is also the last lookup in bind and the last constructor
   * argument.
   */
  @NonNull
  public final ZMPrismTextView txtTabBubble;

  /**
   * Only stores what bind has already checked and does no lookups or null checks of its own. The
   * thirteen ZMPrismTextView parameters would accept each other's values without a compile error,
   * so the argument order here and in bind's call must stay aligned with the fields.
   */
  private ZmMmVoiceHint2Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConvert, @NonNull ImageView btnConvertReleaseCancel,
      @NonNull ImageView btnConvertReleaseSendAudio, @NonNull ImageView btnConvertReleaseSendText,
      @NonNull ImageButton btnCovertMore, @NonNull ImageButton btnHoldToTalk,
      @NonNull Button btnPlayback, @NonNull ImageView btnReleaseCancel,
      @NonNull Button btnReleasePause, @NonNull Button btnReleasePlayback,
      @NonNull ImageView btnReleaseSend, @NonNull CopyPasteRestrictedEditText convertContent,
      @NonNull Group convertContentGroup, @NonNull Group convertReleaseGroup,
      @NonNull Group normalGroup, @NonNull VoicePlaybackView playbackView,
      @NonNull Group releaseGroup, @NonNull VoiceTalkingView talkingView,
      @NonNull LinearLayout toastLeftSecondsLinear, @NonNull ZMPrismTextView txtCancel,
      @NonNull ZMPrismTextView txtConvert, @NonNull ZMPrismTextView txtConvertReleaseCancel,
      @NonNull ZMPrismTextView txtConvertReleaseSendAudio,
      @NonNull ZMPrismTextView txtConvertReleaseSendText, @NonNull ZMPrismTextView txtLeftSeconds,
      @NonNull ZMPrismTextView txtPlayback, @NonNull ZMPrismTextView txtRelease,
      @NonNull ZMPrismTextView txtReleaseCancel, @NonNull ZMPrismTextView txtReleasePause,
      @NonNull ZMPrismTextView txtReleasePlayback, @NonNull ZMPrismTextView txtReleaseSend,
      @NonNull ZMPrismTextView txtTabBubble) {
    // Each final field is set exactly once here, so a binding can never be pointed at a different
    // view tree afterwards.
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConvert = btnConvert;
    this.btnConvertReleaseCancel = btnConvertReleaseCancel;
    this.btnConvertReleaseSendAudio = btnConvertReleaseSendAudio;
    this.btnConvertReleaseSendText = btnConvertReleaseSendText;
    this.btnCovertMore = btnCovertMore;
    this.btnHoldToTalk = btnHoldToTalk;
    this.btnPlayback = btnPlayback;
    this.btnReleaseCancel = btnReleaseCancel;
    this.btnReleasePause = btnReleasePause;
    this.btnReleasePlayback = btnReleasePlayback;
    this.btnReleaseSend = btnReleaseSend;
    this.convertContent = convertContent;
    this.convertContentGroup = convertContentGroup;
    this.convertReleaseGroup = convertReleaseGroup;
    this.normalGroup = normalGroup;
    this.playbackView = playbackView;
    this.releaseGroup = releaseGroup;
    this.talkingView = talkingView;
    this.toastLeftSecondsLinear = toastLeftSecondsLinear;
    this.txtCancel = txtCancel;
    this.txtConvert = txtConvert;
    this.txtConvertReleaseCancel = txtConvertReleaseCancel;
    this.txtConvertReleaseSendAudio = txtConvertReleaseSendAudio;
    this.txtConvertReleaseSendText = txtConvertReleaseSendText;
    this.txtLeftSeconds = txtLeftSeconds;
    this.txtPlayback = txtPlayback;
    this.txtRelease = txtRelease;
    this.txtReleaseCancel = txtReleaseCancel;
    this.txtReleasePause = txtReleasePause;
    this.txtReleasePlayback = txtReleasePlayback;
    this.txtReleaseSend = txtReleaseSend;
    this.txtTabBubble = txtTabBubble;
  }

  /**
   * Returns the same object on every call: the view that bind received. When the layout was
   * inflated without attaching, the caller must add this view to a parent itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params derived from a
   * parent and is not placed in any container.
   */
  @NonNull
  public static ZmMmVoiceHint2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmVoiceHint2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can still build layout params
    // for the root from the parent's type. The add is done separately below because an attaching
    // inflate returns the parent, while bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.zm_mm_voice_hint2, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView, so callers that
    // pass true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added above stays in the parent even though no binding is
    // returned.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout and contains all thirty-three IDs. Only the
   * root's descendants are searched; the root's own ID is never matched.
   */
  @NonNull
  public static ZmMmVoiceHint2Binding bind(@NonNull View rootView) {
    // Look up every required child; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. Control therefore
    // reaches the error code only when a view is missing, and id still holds the ID that was being
    // looked up.
    missingId: {
      // Lookups run in alphabetical field order, and only the first missing view is reported. For
      // example, with btnConvert and txtTabBubble both absent, the message names btnConvert.
      id = R.id.btnCancel;
      // A view that has this ID but a different class fails the cast with a ClassCastException
      // instead of the missing-view error.
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConvert;
      Button btnConvert = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnConvert == null) {
        break missingId;
      }

      id = R.id.btnConvertReleaseCancel;
      ImageView btnConvertReleaseCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnConvertReleaseCancel == null) {
        break missingId;
      }

      id = R.id.btnConvertReleaseSendAudio;
      ImageView btnConvertReleaseSendAudio = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnConvertReleaseSendAudio == null) {
        break missingId;
      }

      id = R.id.btnConvertReleaseSendText;
      ImageView btnConvertReleaseSendText = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnConvertReleaseSendText == null) {
        break missingId;
      }

      id = R.id.btnCovertMore;
      ImageButton btnCovertMore = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCovertMore == null) {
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

      id = R.id.convertContent;
      CopyPasteRestrictedEditText convertContent =
          (CopyPasteRestrictedEditText) ViewBindings.findChildViewById(rootView, id);
      if (convertContent == null) {
        break missingId;
      }

      id = R.id.convertContentGroup;
      Group convertContentGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (convertContentGroup == null) {
        break missingId;
      }

      id = R.id.convertReleaseGroup;
      Group convertReleaseGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (convertReleaseGroup == null) {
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

      id = R.id.txtConvert;
      ZMPrismTextView txtConvert = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtConvert == null) {
        break missingId;
      }

      id = R.id.txtConvertReleaseCancel;
      ZMPrismTextView txtConvertReleaseCancel =
          (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtConvertReleaseCancel == null) {
        break missingId;
      }

      id = R.id.txtConvertReleaseSendAudio;
      ZMPrismTextView txtConvertReleaseSendAudio =
          (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtConvertReleaseSendAudio == null) {
        break missingId;
      }

      id = R.id.txtConvertReleaseSendText;
      ZMPrismTextView txtConvertReleaseSendText =
          (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtConvertReleaseSendText == null) {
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

      id = R.id.txtTabBubble;
      ZMPrismTextView txtTabBubble = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTabBubble == null) {
        break missingId;
      }

      // The root cast is not checked until here, so a root that is not a ConstraintLayout throws a
      // ClassCastException only after all thirty-three lookups have succeeded.
      return new ZmMmVoiceHint2Binding((ConstraintLayout) rootView, btnCancel, btnConvert,
          btnConvertReleaseCancel, btnConvertReleaseSendAudio, btnConvertReleaseSendText,
          btnCovertMore, btnHoldToTalk, btnPlayback, btnReleaseCancel, btnReleasePause,
          btnReleasePlayback, btnReleaseSend, convertContent, convertContentGroup,
          convertReleaseGroup, normalGroup, playbackView, releaseGroup, talkingView,
          toastLeftSecondsLinear, txtCancel, txtConvert, txtConvertReleaseCancel,
          txtConvertReleaseSendAudio, txtConvertReleaseSendText, txtLeftSeconds, txtPlayback,
          txtRelease, txtReleaseCancel, txtReleasePause, txtReleasePlayback, txtReleaseSend,
          txtTabBubble);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the message
    // identifies the resource rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this exception and bind never returns null, so callers that want
    // to tolerate an incomplete layout must catch it rather than check the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
