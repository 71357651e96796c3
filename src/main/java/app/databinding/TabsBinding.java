/*
 * Data binding for a tabbed screen made of an included toolbar, a TabLayout and a ViewPager, with
 * no variables. The public constructor maps the views and the include with mapBindings. The
 * private one links the toolbar as a contained binding, tags the root and invalidates. Pending
 * state is split between this object's flag word and the toolbar's: invalidateAll and
 * executeBindings act on both, and hasPendingBindings checks this word before the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bratemex.aol.R;

public final class TabsBinding extends BaseTabBinding {
   public static final ViewDataBinding.IncludedLayouts includes;
   public static final SparseIntArray viewIds;
   // Bit 0: included toolbar changed; bit 1: everything invalidated.
   public long mDirtyFlags = -1L;

   static {
      // Four slots: 0 for the LinearLayoutCompat, 1 for the toolbar include, 2 for tabLayout and 3
      // for viewPager.
      ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(4);
      includes = layouts;
      layouts.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
      viewIds = new SparseIntArray();
      viewIds.put(R.id.tabLayout, 2);
      viewIds.put(R.id.viewPager, 3);
   }

   public TabsBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
   }

   // bindings holds the views found in the layout, indexed as in viewIds.
   private TabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ToolbarActionBinding) bindings[1], (TabLayout) bindings[2], (ViewPager) bindings[3]);
      ToolbarActionBinding toolbar = this.toolbarBinding;
      // The null check guards only setContainedBinding; invalidateAll below calls toolbarBinding
      // directly, so the include has to be present.
      if (toolbar != null) {
         setContainedBinding(toolbar);
      }

      ((LinearLayoutCompat) bindings[0]).setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   protected final void executeBindings() {
      synchronized(this) {
         // Cleared before the toolbar runs, so bit 0 set by a toolbar change during that run
         // survives for the next pass.
         this.mDirtyFlags = 0L;
      }

      executeBindingsOn(this.toolbarBinding);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return this.toolbarBinding.hasPendingBindings();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      this.toolbarBinding.invalidateAll();
      requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      if (localFieldId == 0) {
         ToolbarActionBinding toolbar = (ToolbarActionBinding) object;
         // Example: after construction the word is 2, a toolbar change with field id 0 makes it 3,
         // and the next executeBindings resets it to 0.
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 1L;
            }

            return true;
         }
      }

      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
