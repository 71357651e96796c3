/*
 * Abstract binding that keeps three views of a layout, a LinearLayout, a MediumTextView and an
 * image view, passed in by a concrete subclass. It reserves no observable slots, so it only gives
 * typed access to views and never rebinds data.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.customview.MediumTextView;

public abstract class CategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout categoryTitle;

  @NonNull
  public final MediumTextView cardView;

  @NonNull
  public final AppCompatImageView scroll;

  public CategoryBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout categoryTitle, MediumTextView cardView, AppCompatImageView scroll) {
    super(_bindingComponent, _root, 0);
    this.categoryTitle = categoryTitle;
    this.cardView = cardView;
    this.scroll = scroll;
  }
}
