/*
 * Abstract binding exposing a video PlayerView, a container view and the nested
 * AddToPlaylistBinding of an included layout, so callers reach those inner views through
 * contentRegion.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PlayerBinding extends ViewDataBinding {
  @NonNull
  public final View container;

  @NonNull
  public final AddToPlaylistBinding contentRegion;

  @NonNull
  public final PlayerView exoPlayerView;

  /**
   * Callers pass exoPlayerView before contentRegion, which differs from the field order.
   */
  public PlayerBinding(DataBindingComponent _bindingComponent, View _root, View container,
      PlayerView exoPlayerView, AddToPlaylistBinding contentRegion) {
    super(_bindingComponent, _root, 1);
    this.container = container;
    this.contentRegion = contentRegion;
    this.exoPlayerView = exoPlayerView;
  }
}
