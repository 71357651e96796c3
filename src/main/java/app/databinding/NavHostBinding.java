/*
 * Data binding for a layout hosting a navigation fragment container, with no variables. The public
 * constructor collects the views with mapBindings. The private one tags the root with this binding
 * and ends with invalidateAll. After that, the dirty-flag word goes to 1 on invalidate and to 0
 * after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.bratemex.aol.R;

public final class NavHostBinding extends NavHostBindingBase {
   public static final SparseIntArray viewIds;
   /**
    * Starts at -1, but the constructor's final invalidateAll overwrites it with 1.
    */
   public long mDirtyFlags = -1L;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIds = ids;
      ids.put(R.id.nav_host_fragment, 1);
   }

   public NavHostBinding(DataBindingComponent bindingComponent, View root) {
      // The array has 2 slots: 0 holds the RelativeLayout and 1 holds the view with id
      // nav_host_fragment; null means there are no included layouts.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
   }

   // bindings holds the views found in the layout, indexed as in viewIds.
   private NavHostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(root, 0, bindingComponent);
      FragmentContainerView navHostFragment = (FragmentContainerView) bindings[1];
      ((RelativeLayout) bindings[0]).setTag(null);
      // Storing this under the library's dataBinding tag lets the root view be mapped back to this
      // binding later.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   protected final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
