/*
 * Abstract binding for a layout holding text views, a constraint container, an image control and a
 * RecyclerView, all supplied by a concrete subclass after inflation. Every field is final and
 * marked non-null, so the subclass must pass each view; nothing here reads or watches data.
 * PlayerBinding embeds this type as its contentRegion.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.aol.customview.BoldTextView;

public abstract class AddToPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final BoldTextView headerTitle;

  @NonNull
  public final BoldTextView namePlaylistTextview;

  @NonNull
  public final ConstraintLayout playerContainer;

  @NonNull
  public final AppCompatImageView playerController;

  @NonNull
  public final BoldTextView playerView;

  @NonNull
  public final RecyclerView retryButton;

  public AddToPlaylistBinding(DataBindingComponent _bindingComponent, View _root, BoldTextView headerTitle,
      BoldTextView namePlaylistTextview, ConstraintLayout playerContainer,
      AppCompatImageView playerController, BoldTextView playerView, RecyclerView retryButton) {
    // Zero observable slots: this binding never registers field listeners and has nothing to
    // rebind when data changes.
    super(_bindingComponent, _root, 0);
    this.headerTitle = headerTitle;
    this.namePlaylistTextview = namePlaylistTextview;
    this.playerContainer = playerContainer;
    this.playerController = playerController;
    this.playerView = playerView;
    this.retryButton = retryButton;
  }
}
