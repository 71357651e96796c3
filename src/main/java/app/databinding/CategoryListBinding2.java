/*
 * Data binding for a category list screen with two recycler views, a checkbox, a text view and a
 * progress bar; it binds no variables. Its state is one dirty-flag word guarded by this object's
 * lock: invalidateAll sets 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings checks it for nonzero. onFieldChange declines every change by returning
 * false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.MediumTextView;

public final class CategoryListBinding2 extends CategoryListBindingBase {
   /**
    * Slots 1 to 6 follow the order of the puts below, with categoryRecyclerView first and progress
    * last.
    */
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.categoryRecyclerView, 1);
      sViewsWithIds.put(R.id.selectAll, 2);
      sViewsWithIds.put(R.id.delete, 3);
      sViewsWithIds.put(R.id.container, 4);
      sViewsWithIds.put(R.id.contentRecyclerView, 5);
      sViewsWithIds.put(R.id.progress, 6);
   }

   /**
    * Forwards the component, root and five views to CategoryListBindingBase unchanged and in the
    * same order.
    */
   public CategoryListBinding2(DataBindingComponent bindingComponent, View root, RecyclerView categoryRecycler, RecyclerView contentRecycler, MediumTextView containerText, ProgressBar progressBar, AppCompatCheckBox deleteCheckbox) {
      super(bindingComponent, root, categoryRecycler, contentRecycler, containerText, progressBar, deleteCheckbox);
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
