/*
 * Base class that forwards the component, root and caller-supplied observed-field count to
 * ViewDataBinding, adding no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EpisodesBindingBase extends ViewDataBinding {
   public EpisodesBindingBase(View root, int localFieldCount, Object bindingComponent) {
      super(bindingComponent, root, localFieldCount);
   }
}
