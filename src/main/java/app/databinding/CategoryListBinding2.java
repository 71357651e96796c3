package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.MediumTextView;

/**
 * Dirty state is one bit. It starts at 0, h() sets it to 1 and d() clears it.
 */
public final class CategoryListBinding2 extends CategoryListBindingBase {
   public static final SparseIntArray viewIds;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIds = ids;
      // Slot indexes run from 1 to 6 and must stay unique. Slot 0 is not in this map.
      ids.put(R.id.categoryRecyclerView, 1);
      viewIds.put(R.id.selectAll, 2);
      viewIds.put(R.id.delete, 3);
      viewIds.put(R.id.container, 4);
      viewIds.put(R.id.contentRecyclerView, 5);
      viewIds.put(R.id.progress, 6);
   }

   public CategoryListBinding2(e_2 bindingComponent, View root, RecyclerView categoryRecycler, RecyclerView contentRecycler, MediumTextView containerText, ProgressBar progressBar, AppCompatCheckBox deleteCheckbox) {
      super(bindingComponent, root, categoryRecycler, contentRecycler, containerText, progressBar, deleteCheckbox);
   }

   @Override
   public final void d() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean g() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void h() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.l();
   }

   @Override
   public final boolean k(int localFieldId, int fieldId, Object object) {
      // With no local fields, every change is reported as unhandled.
      return false;
   }
}
