/*
 * Binds the live-webinar card, a ConstraintLayout holding audio and caption icons plus text views
 * for in-progress state, off-air state, time and host, and topic. bind first takes the root itself
 * as the liveWebinarView field. It then resolves the six children by ID in order, and the first
 * one missing aborts with a NullPointerException naming that ID. inflate builds the layout,
 * optionally adds it to a parent, and hands the root to bind.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmLiveWebinarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind fills it by casting the root rather than searching for a
   * child, so changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout liveWebinarView;

  @NonNull
  public final ImageView webinarAudio;

  @NonNull
  public final ImageView webinarCC;

  @NonNull
  public final ZMCommonTextView webinarInProgress;

  @NonNull
  public final ZMCommonTextView webinarOffAir;

  @NonNull
  public final ZMCommonTextView webinarTimeAndHost;

  @NonNull
  public final ZMCommonTextView webinarTopic;

  private ZmLiveWebinarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout liveWebinarView, @NonNull ImageView webinarAudio,
      @NonNull ImageView webinarCC, @NonNull ZMCommonTextView webinarInProgress,
      @NonNull ZMCommonTextView webinarOffAir, @NonNull ZMCommonTextView webinarTimeAndHost,
      @NonNull ZMCommonTextView webinarTopic) {
    this.rootView = rootView;
    this.liveWebinarView = liveWebinarView;
    this.webinarAudio = webinarAudio;
    this.webinarCC = webinarCC;
    this.webinarInProgress = webinarInProgress;
    this.webinarOffAir = webinarOffAir;
    this.webinarTimeAndHost = webinarTimeAndHost;
    this.webinarTopic = webinarTopic;
  }

  @NonNull
  public static ZmLiveWebinarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmLiveWebinarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is accepted here, but only together with attachToParent false; otherwise
    // parent.addView is reached with a null receiver.
    View root = inflater.inflate(R.layout.zm_live_webinar_view, parent, false);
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
  public static ZmLiveWebinarViewBinding bind(@NonNull View rootView) {
    // This cast runs before any child check. A root that is not a ConstraintLayout fails with
    // ClassCastException before any missing ID could be reported.
    ConstraintLayout liveWebinarView = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // The six lookups go webinarAudio, webinarCC, webinarInProgress, webinarOffAir,
      // webinarTimeAndHost, webinarTopic. With webinarCC and webinarTopic both absent, for
      // example, the message names webinarCC.
      id = R.id.webinarAudio;
      ImageView webinarAudio = ViewBindings.findChildViewById(rootView, id);
      if (webinarAudio == null) {
        break missingId;
      }

      id = R.id.webinarCC;
      ImageView webinarCC = ViewBindings.findChildViewById(rootView, id);
      if (webinarCC == null) {
        break missingId;
      }

      id = R.id.webinarInProgress;
      ZMCommonTextView webinarInProgress = ViewBindings.findChildViewById(rootView, id);
      if (webinarInProgress == null) {
        break missingId;
      }

      // Both the in-progress and off-air text views are required at bind time, whichever one the
      // screen later shows.
      id = R.id.webinarOffAir;
      ZMCommonTextView webinarOffAir = ViewBindings.findChildViewById(rootView, id);
      if (webinarOffAir == null) {
        break missingId;
      }

      id = R.id.webinarTimeAndHost;
      ZMCommonTextView webinarTimeAndHost = ViewBindings.findChildViewById(rootView, id);
      if (webinarTimeAndHost == null) {
        break missingId;
      }

      id = R.id.webinarTopic;
      ZMCommonTextView webinarTopic = ViewBindings.findChildViewById(rootView, id);
      if (webinarTopic == null) {
        break missingId;
      }

      // rootView is cast again and passed along with liveWebinarView, so both constructor
      // arguments receive the same ConstraintLayout.
      return new ZmLiveWebinarViewBinding((ConstraintLayout) rootView, liveWebinarView,
          webinarAudio, webinarCC, webinarInProgress, webinarOffAir, webinarTimeAndHost,
          webinarTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
