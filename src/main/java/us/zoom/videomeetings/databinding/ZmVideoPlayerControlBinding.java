package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmVideoPlayerControlBinding implements ViewBinding {
  public final ImageButton btnMute;

  public final TextView divider;

  public final TextView exoDuration;

  public final ImageButton exoPause;

  public final ImageButton exoPlay;

  public final TextView exoPosition;

  /**
   * Typed as plain View, so bind accepts any view under exo_progress_placeholder without a cast.
   */
  public final View exoProgressPlaceholder;

  private final LinearLayout rootView;

  private ZmVideoPlayerControlBinding(LinearLayout rootView,
      ImageButton btnMute, TextView divider, TextView exoDuration,
      ImageButton exoPause, ImageButton exoPlay, TextView exoPosition,
      View exoProgressPlaceholder) {
    this.rootView = rootView;
    this.btnMute = btnMute;
    this.divider = divider;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgressPlaceholder = exoProgressPlaceholder;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmVideoPlayerControlBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmVideoPlayerControlBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is false here so that parent only contributes layout params; the view is added to
    // parent below when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_video_player_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmVideoPlayerControlBinding bind(View rootView) {
    int id;
    // Lookups go btnMute, divider, exo_duration, exo_pause, exo_play, exo_position,
    // exo_progress_placeholder; id keeps the current one, so if exo_pause and exo_play are both
    // missing the error reports exo_pause.
    missingId: {
      id = R.id.btnMute;
      ImageButton btnMute = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMute == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is expected to be a TextView; a view of another type under this id throws
      // ClassCastException rather than the missing-view error.
      TextView divider = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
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
      // No cast is applied, so only absence, not view type, can fail this step.
      View exoProgressPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (exoProgressPlaceholder == null) {
        break missingId;
      }

      return new ZmVideoPlayerControlBinding((LinearLayout) rootView, btnMute, divider, exoDuration,
          exoPause, exoPlay, exoPosition, exoProgressPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
