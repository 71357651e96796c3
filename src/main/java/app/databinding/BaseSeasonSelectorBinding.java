/*
 * Abstract data-binding holder for a layout with two spinners, a close image, a title label, a
 * recycler view and two linear containers. A subclass passes the views in, and the base class
 * tracks no observable fields, so nothing here triggers a rebind on its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.aol.customview.NormalTextView;

public abstract class BaseSeasonSelectorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView seasonSelectorClose;

  @NonNull
  public final AppCompatSpinner episodeSpinner;

  @NonNull
  public final LinearLayoutCompat parentLayout;

  @NonNull
  public final AppCompatSpinner seasonSpinner;

  @NonNull
  public final RecyclerView displayCategoryRecyclerview;

  @NonNull
  public final NormalTextView seasonSelectorTitle;

  @NonNull
  public final LinearLayoutCompat lSeasonSelector;

  /**
   * Same-type parameters sit close together here: parentLayout and lSeasonSelector are both
   * LinearLayoutCompat, and episodeSpinner comes before seasonSpinner, so swapping either pair
   * compiles without error.
   */
  public BaseSeasonSelectorBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayoutCompat parentLayout, AppCompatImageView seasonSelectorClose,
      NormalTextView seasonSelectorTitle, RecyclerView displayCategoryRecyclerview,
      AppCompatSpinner episodeSpinner, LinearLayoutCompat lSeasonSelector,
      AppCompatSpinner seasonSpinner) {
    // Zero observable local fields for this layout.
    super(_bindingComponent, _root, 0);
    this.seasonSelectorClose = seasonSelectorClose;
    this.episodeSpinner = episodeSpinner;
    this.parentLayout = parentLayout;
    this.seasonSpinner = seasonSpinner;
    this.displayCategoryRecyclerview = displayCategoryRecyclerview;
    this.seasonSelectorTitle = seasonSelectorTitle;
    this.lSeasonSelector = lSeasonSelector;
  }
}
