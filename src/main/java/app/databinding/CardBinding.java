/*
 * Declares the views of a card item layout (a banner image, text fields for description, duration
 * and like count, a delete checkbox and indicator images) plus an optional StringObservableHolder
 * view model. CardBindingImpl fills these fields from the inflated view tree and implements
 * setViewModel, which stores the model and schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.ebook.StringObservableHolder;

import com.bratemex.aol.customview.NormalTextView;

public abstract class CardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView banner;

  @NonNull
  public final LinearLayoutCompat cardLayout;

  @NonNull
  public final LinearLayoutCompat cardView;

  @NonNull
  public final CheckBox deleteItem;

  @NonNull
  public final NormalTextView description;

  @NonNull
  public final NormalTextView duration;

  @NonNull
  public final AppCompatImageView durationImage;

  @NonNull
  public final NormalTextView like;

  @NonNull
  public final AppCompatImageView likeImage;

  @NonNull
  public final AppCompatImageView seriesIndicator;

  /**
   * Null until setViewModel is called; with no model the implementation writes null into the title
   * view.
   */
  @Nullable
  public StringObservableHolder mViewModel;

  public CardBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView banner, LinearLayoutCompat cardLayout, LinearLayoutCompat cardView,
      CheckBox deleteItem, NormalTextView description, NormalTextView duration,
      AppCompatImageView durationImage, NormalTextView like,
      AppCompatImageView likeImage, AppCompatImageView seriesIndicator) {
    // Reserves five observable slots, numbered 0 to 4; CardBindingImpl maps each slot to its own
    // dirty bit in onFieldChange.
    super(_bindingComponent, _root, 5);
    this.banner = banner;
    this.cardLayout = cardLayout;
    this.cardView = cardView;
    this.deleteItem = deleteItem;
    this.description = description;
    this.duration = duration;
    this.durationImage = durationImage;
    this.like = like;
    this.likeImage = likeImage;
    this.seriesIndicator = seriesIndicator;
  }

  public abstract void setViewModel(@Nullable StringObservableHolder viewModel);
}
