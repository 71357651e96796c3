/*
 * Plain holder for a media control strip: it keeps a LinearLayout root and the cover image, title,
 * play/pause and skip buttons, seek bar and position and duration labels. Every reference is
 * supplied once through the constructor and never reassigned, and getRoot returns the same
 * LinearLayout, so the class only passes views from whoever inflates the layout to whoever wires
 * up the controls.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Plain view holder implementing ViewBinding. It is not a ViewDataBinding, so it has no dirty flags or
 * rebind cycle.
 */
public final class PlayerControlsBinding3 implements ViewBinding {
  @NonNull
  public final ImageButton skipForward;

  @NonNull
  public final TextView timelinePosition;

  @NonNull
  public final ImageView coverView;

  @NonNull
  public final ImageButton playPause;

  @NonNull
  public final TextView publicationTitle;

  /**
   * Returned by getRoot; this is the view a host attaches to its hierarchy.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton skipBackward;

  @NonNull
  public final SeekBar timelineBar;

  @NonNull
  public final TextView timelineDuration;

  /**
   * Every argument is non-null and stored as is; skipBackward and skipForward share a type, so
   * swapping them compiles silently.
   */
  public PlayerControlsBinding3(@NonNull LinearLayout rootView,
      @NonNull ImageView coverView, @NonNull ImageButton playPause,
      @NonNull TextView publicationTitle, @NonNull ImageButton skipBackward,
      @NonNull ImageButton skipForward, @NonNull SeekBar timelineBar,
      @NonNull TextView timelineDuration, @NonNull TextView timelinePosition) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.playPause = playPause;
    this.publicationTitle = publicationTitle;
    this.skipBackward = skipBackward;
    this.skipForward = skipForward;
    this.timelineBar = timelineBar;
    this.timelineDuration = timelineDuration;
    this.timelinePosition = timelinePosition;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Always the LinearLayout given to the constructor, never a new view.
    return rootView;
  }
}
