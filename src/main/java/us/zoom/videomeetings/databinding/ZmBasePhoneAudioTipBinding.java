/*
 * Binds the phone audio tip layout: a ConstraintLayout root with cancel, hang-up and
 * join-phone-audio buttons, an actions LinearLayout and a title. Either inflate overload inflates
 * the layout and hands the root to bind, and bind can also be called directly on an already
 * inflated root. bind resolves the five children in a fixed order and throws naming the first id
 * that has no view. When all five are found it returns a holder whose fields are final.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmBasePhoneAudioTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnHangUp;

  @NonNull
  public final Button btnJoinZoomPhoneAudio;

  @NonNull
  public final LinearLayout panelActions;

  @NonNull
  public final ZMCommonTextView txtTitle;

  private ZmBasePhoneAudioTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnHangUp,
      @NonNull Button btnJoinZoomPhoneAudio, @NonNull LinearLayout panelActions,
      @NonNull ZMCommonTextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnHangUp = btnHangUp;
    this.btnJoinZoomPhoneAudio = btnJoinZoomPhoneAudio;
    this.panelActions = panelActions;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ZmBasePhoneAudioTipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns a detached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmBasePhoneAudioTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root rather than the parent.
    // Attaching happens below.
    View root = inflater.inflate(R.layout.zm_base_phone_audio_tip, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmBasePhoneAudioTipBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so a break leaves id naming the view that was missing. For
    // example, if both btnHangUp and txtTitle were absent, only btnHangUp is reported, since it is
    // checked earlier.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnHangUp;
      Button btnHangUp = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnHangUp == null) {
        break missingId;
      }

      id = R.id.btnJoinZoomPhoneAudio;
      // Each cast assumes the declared class. A view of another type throws ClassCastException
      // rather than the missing-view error.
      Button btnJoinZoomPhoneAudio = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnJoinZoomPhoneAudio == null) {
        break missingId;
      }

      id = R.id.panelActions;
      LinearLayout panelActions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelActions == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast happens only after all five children are found, so missing children are
      // reported before a wrong root type fails.
      return new ZmBasePhoneAudioTipBinding((ConstraintLayout) rootView, btnCancel, btnHangUp,
          btnJoinZoomPhoneAudio, panelActions, txtTitle);
    }
    // getResourceName maps the failing int id to a name such as package:id/txtTitle for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
