/*
 * Abstract data-binding holder that keeps a single view for a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BasePlayerCollapsedBinding extends ViewDataBinding {
  /**
   * Marked nullable, so callers must check it before use.
   */
  @Nullable
  public final View cardView;

  public BasePlayerCollapsedBinding(DataBindingComponent _bindingComponent, View _root,
      View cardView) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
  }
}
