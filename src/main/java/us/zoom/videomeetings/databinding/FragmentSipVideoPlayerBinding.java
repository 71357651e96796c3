/*
 * Binds the video player layout to typed fields for its message view, player view and progress
 * bar. inflate builds the tree with a ConstraintLayout root and passes it to bind. bind looks up
 * each view in order and throws on the first one missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.google.android.exoplayer2.ui.PlayerView;

import us.zoom.videomeetings.R;
import us.zoom.zphone.zpbx.ui.ToastView;

public final class FragmentSipVideoPlayerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Found by the platform id android.R.id.message, not by an id from the app's own R class.
   */
  public final ToastView message;

  public final PlayerView playerView;

  public final ProgressBar progress;

  private FragmentSipVideoPlayerBinding(ConstraintLayout rootView,
      ToastView message, PlayerView playerView, ProgressBar progress) {
    this.rootView = rootView;
    this.message = message;
    this.playerView = playerView;
    this.progress = progress;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentSipVideoPlayerBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  public static FragmentSipVideoPlayerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sip_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the final cast throws ClassCastException.
   */
  public static FragmentSipVideoPlayerBinding bind(View rootView) {
    int id;
    missingId: {
      // Uses the framework's id, so the layout must declare the message view with that platform
      // id.
      id = android.R.id.message;
      ToastView message = (ToastView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new FragmentSipVideoPlayerBinding((ConstraintLayout) rootView, message, playerView,
          progress);
    }
    // getResourceName resolves framework ids as well, so a missing message view is reported under
    // the android package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
