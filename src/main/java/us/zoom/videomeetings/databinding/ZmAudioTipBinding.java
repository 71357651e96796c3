/*
 * Wraps the audio tip layout, a LinearLayout root with eight child views: text views, linear
 * layouts and a progress bar. Either inflate overload routes to bind, which resolves all eight
 * children by id in declaration order and builds the holder only when every one is present. The
 * first absent id ends the search and is reported by its resource name in a NullPointerException,
 * so a partly filled holder never exists.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmAudioTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCallMe;

  @NonNull
  public final LinearLayout btnCallViaVoIP;

  @NonNull
  public final TextView btnDialIn;

  @NonNull
  public final LinearLayout btnDisconnectVoIP;

  @NonNull
  public final TextView btnMutePhone;

  @NonNull
  public final LinearLayout btnSwitchAudioSource;

  @NonNull
  public final ProgressBar progressCallVoIP;

  @NonNull
  public final TextView txtCallViaVoIP;

  @NonNull
  public static ZmAudioTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmAudioTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens on the next line so the inflated root, not
    // the parent, reaches bind.
    View root = inflater.inflate(R.layout.zm_audio_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; this is what lets
   * every field be non-null.
   */
  private ZmAudioTipBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCallMe,
      @NonNull LinearLayout btnCallViaVoIP, @NonNull TextView btnDialIn,
      @NonNull LinearLayout btnDisconnectVoIP, @NonNull TextView btnMutePhone,
      @NonNull LinearLayout btnSwitchAudioSource, @NonNull ProgressBar progressCallVoIP,
      @NonNull TextView txtCallViaVoIP) {
    this.rootView = rootView;
    this.btnCallMe = btnCallMe;
    this.btnCallViaVoIP = btnCallViaVoIP;
    this.btnDialIn = btnDialIn;
    this.btnDisconnectVoIP = btnDisconnectVoIP;
    this.btnMutePhone = btnMutePhone;
    this.btnSwitchAudioSource = btnSwitchAudioSource;
    this.progressCallVoIP = progressCallVoIP;
    this.txtCallViaVoIP = txtCallViaVoIP;
  }

  @NonNull
  public static ZmAudioTipBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that the error path after it can read which id
    // failed.
    int id;
    missingId: {
      id = R.id.btnCallMe;
      TextView btnCallMe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCallMe == null) {
        break missingId;
      }

      id = R.id.btnCallViaVoIP;
      // btnCallViaVoIP, btnDisconnectVoIP and btnSwitchAudioSource are LinearLayouts, not buttons;
      // if the layout gives these ids another view type, the cast throws ClassCastException.
      LinearLayout btnCallViaVoIP = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnCallViaVoIP == null) {
        break missingId;
      }

      id = R.id.btnDialIn;
      TextView btnDialIn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDialIn == null) {
        break missingId;
      }

      id = R.id.btnDisconnectVoIP;
      LinearLayout btnDisconnectVoIP = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnDisconnectVoIP == null) {
        break missingId;
      }

      id = R.id.btnMutePhone;
      TextView btnMutePhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnMutePhone == null) {
        break missingId;
      }

      id = R.id.btnSwitchAudioSource;
      LinearLayout btnSwitchAudioSource = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchAudioSource == null) {
        break missingId;
      }

      id = R.id.progressCallVoIP;
      ProgressBar progressCallVoIP = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressCallVoIP == null) {
        break missingId;
      }

      // Last check: if only txtCallViaVoIP is missing, the seven earlier lookups succeed and the
      // error names txtCallViaVoIP.
      id = R.id.txtCallViaVoIP;
      TextView txtCallViaVoIP = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCallViaVoIP == null) {
        break missingId;
      }

      return new ZmAudioTipBinding((LinearLayout) rootView, btnCallMe, btnCallViaVoIP, btnDialIn,
          btnDisconnectVoIP, btnMutePhone, btnSwitchAudioSource, progressCallVoIP, txtCallViaVoIP);
    }
    // getResourceName needs the id to exist in the resources; it yields a package:type/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
