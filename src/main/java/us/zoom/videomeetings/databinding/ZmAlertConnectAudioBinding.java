/*
 * Binds R.layout.zm_alert_connect_audio, a LinearLayout root holding two buttons, an image and two
 * text views, all required. Both inflate overloads build the tree and pass it to bind. bind finds
 * each child, fails on the first absent one, and otherwise builds the instance through the private
 * constructor. No field of a returned instance is null.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmAlertConnectAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btRaiseHand;

  @NonNull
  public final ImageView imgAudioConnected;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTitle;

  private ZmAlertConnectAudioBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btRaiseHand, @NonNull ImageView imgAudioConnected, @NonNull TextView txtMsg,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btRaiseHand = btRaiseHand;
    this.imgAudioConnected = imgAudioConnected;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmAlertConnectAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the returned root has no layout params from the
    // parent and must be added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmAlertConnectAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout's own root, with parent used only to
    // build layout params. The separate addView below requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.zm_alert_connect_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmAlertConnectAudioBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in field order and stop at the first null, leaving its ID in id. If
    // imgAudioConnected and txtTitle are both absent, the message names imgAudioConnected.
    missingId: {
      id = R.id.btCancel;
      Button btCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btRaiseHand;
      Button btRaiseHand = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btRaiseHand == null) {
        break missingId;
      }

      id = R.id.imgAudioConnected;
      ImageView imgAudioConnected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAudioConnected == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only after all five views are found, so a wrong root type shows up as
      // ClassCastException here rather than as the missing-view error.
      return new ZmAlertConnectAudioBinding((LinearLayout) rootView, btCancel, btRaiseHand,
          imgAudioConnected, txtMsg, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
