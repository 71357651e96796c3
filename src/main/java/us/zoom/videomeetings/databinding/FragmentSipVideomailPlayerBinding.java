/*
 * Binds the videomail player layout to a player view and a progress bar. inflate builds the tree
 * and hands its root to bind. bind finds both views by id or throws, naming the first one missing.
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

public final class FragmentSipVideomailPlayerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final PlayerView playerView;

  public final ProgressBar progress;

  private FragmentSipVideomailPlayerBinding(ConstraintLayout rootView,
      PlayerView playerView, ProgressBar progress) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.progress = progress;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentSipVideomailPlayerBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  public static FragmentSipVideomailPlayerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the layout root is returned; attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_sip_videomail_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if the root or a found child has an unexpected type.
   */
  public static FragmentSipVideomailPlayerBinding bind(View rootView) {
    int id;
    missingId: {
      // Storing id first lets the message after the block name the missing view.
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

      return new FragmentSipVideomailPlayerBinding((ConstraintLayout) rootView, playerView,
          progress);
    }
    // Converts the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
