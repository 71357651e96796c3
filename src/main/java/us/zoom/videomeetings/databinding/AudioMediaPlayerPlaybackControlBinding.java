/*
 * Holds typed references to the nine child views of the audio playback control layout, so callers
 * reach them without repeated lookups. inflate builds the view tree and hands its root to bind.
 * bind looks up each required child by ID, stops at the first one it cannot find, and otherwise
 * passes them all to the private constructor. Every field is set once there, and getRoot returns
 * the bound ConstraintLayout.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

/** A binding class for the view {@code audio_media_player_playback_control.xml}. */
public final class AudioMediaPlayerPlaybackControlBinding implements ViewBinding {
  /**
   * Root of the bound layout; bind casts the passed view to ConstraintLayout, so a root of any
   * other type fails with ClassCastException before this is set.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView exoDuration;

  @NonNull public final ImageButton exoFfwd;

  @NonNull public final LinearLayout exoInfoLayout;

  @NonNull public final ImageButton exoPause;

  @NonNull public final ImageButton exoPlay;

  @NonNull public final TextView exoPosition;

  /**
   * Typed as plain View because bind applies no cast on this lookup, so a view of any class under
   * this ID is accepted.
   */
  @NonNull public final View exoProgressPlaceholder;

  @NonNull public final ImageButton exoRew;

  @NonNull public final LinearLayout playerControlGroup;

  private AudioMediaPlayerPlaybackControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView exoDuration, @NonNull ImageButton exoFfwd,
      @NonNull LinearLayout exoInfoLayout, @NonNull ImageButton exoPause,
      @NonNull ImageButton exoPlay, @NonNull TextView exoPosition,
      @NonNull View exoProgressPlaceholder, @NonNull ImageButton exoRew,
      @NonNull LinearLayout playerControlGroup) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoInfoLayout = exoInfoLayout;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgressPlaceholder = exoProgressPlaceholder;
    this.exoRew = exoRew;
    this.playerControlGroup = playerControlGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioMediaPlayerPlaybackControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout parameters from a parent
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioMediaPlayerPlaybackControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done separately below, so the
    // returned value is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.audio_media_player_playback_control, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; in that case a null parent throws
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioMediaPlayerPlaybackControlBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the child that was not
    // found.
    int id;
    // Each null result breaks out of this block and skips the remaining lookups; when all nine are
    // found, the return inside the block means the throw below is not reached. Lookups run in the
    // listed order, so if both exo_duration and exo_rew were absent, the error would name
    // exo_duration.
    missingId: {
      id = R.id.exo_duration;
      TextView exoDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageButton exoFfwd = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_info_layout;
      LinearLayout exoInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (exoInfoLayout == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress_placeholder;
      View exoProgressPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (exoProgressPlaceholder == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageButton exoRew = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.player_control_group;
      LinearLayout playerControlGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (playerControlGroup == null) {
        break missingId;
      }

      return new AudioMediaPlayerPlaybackControlBinding((ConstraintLayout) rootView, exoDuration,
          exoFfwd, exoInfoLayout, exoPause, exoPlay, exoPosition, exoProgressPlaceholder, exoRew,
          playerControlGroup);
    }
    // Turns the numeric ID into its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
