/*
 * Abstract data-binding holder for one list-item layout: it keeps final references to the item's
 * views (thumbnail, progress bar and text, status and duration labels, selection checkbox, delete
 * and more buttons) and one view-model slot of type StringObservableFields. A concrete subclass
 * passes the inflated views in through the constructor and implements setViewModel to store and
 * bind the model. The ViewDataBinding base is told to track five observable local fields for this
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ebook.StringObservableFields;

import com.bratemex.aol.customview.NormalTextView;

public abstract class BaseDownloadItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat bannerLayout;

  @NonNull
  public final NormalTextView deleteButton;

  @NonNull
  public final NormalTextView downloadStatus;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final LinearLayoutCompat cardLayout;

  @NonNull
  public final CheckBox selectCheckBox;

  @NonNull
  public final NormalTextView duration;

  @NonNull
  public final LinearLayoutCompat durationLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NormalTextView likeImage;

  @NonNull
  public final AppCompatImageView moreButton;

  @NonNull
  public final NormalTextView progressText;

  @NonNull
  public final ImageView icon;

  /**
   * Holds whatever setViewModel was last given; it stays null until a subclass assigns it, so
   * binding code must handle null.
   */
  public StringObservableFields mViewModel;

  /**
   * Parameters arrive in a different order from the field declarations (thumbnail first,
   * progressText last), and several share a type, so a swapped argument compiles silently.
   */
  public BaseDownloadItemBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView thumbnail, LinearLayoutCompat bannerLayout, LinearLayoutCompat cardLayout,
      CheckBox selectCheckBox, NormalTextView deleteButton, ImageView icon,
      NormalTextView downloadStatus, NormalTextView duration, LinearLayoutCompat durationLayout,
      ProgressBar progressBar, NormalTextView likeImage, AppCompatImageView moreButton,
      NormalTextView progressText) {
    // Five is the number of observable local fields the base class allocates listener slots for.
    super(_bindingComponent, _root, 5);
    this.bannerLayout = bannerLayout;
    this.deleteButton = deleteButton;
    this.downloadStatus = downloadStatus;
    this.thumbnail = thumbnail;
    this.cardLayout = cardLayout;
    this.selectCheckBox = selectCheckBox;
    this.duration = duration;
    this.durationLayout = durationLayout;
    this.progressBar = progressBar;
    this.likeImage = likeImage;
    this.moreButton = moreButton;
    this.progressText = progressText;
    this.icon = icon;
  }

  /**
   * A null argument is allowed, so implementations must bind an empty state.
   */
  public abstract void setViewModel(@Nullable StringObservableFields viewModel);
}
