/*
 * Abstract binding that wraps a single RelativeLayout as rootView and reserves no observable
 * slots, giving subclasses typed access to that one view.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class RelativeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootView;

  public RelativeLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout rootView) {
    super(_bindingComponent, _root, 0);
    this.rootView = rootView;
  }
}
