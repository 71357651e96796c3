/*
 * Abstract binding holding a single ConstraintLayout reference. The super call passes 0 local
 * fields, so it observes nothing, and subclasses supply the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RootLayoutBinding extends ViewDataBinding {

  
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public RootLayoutBinding(final androidx.databinding.DataBindingComponent bindingComponent, View root, final androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
          this.rootLayout = rootLayout;
      }

}
