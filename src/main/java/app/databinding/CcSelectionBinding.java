package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.aol.R;

/**
 * Dirty state is one bit. It starts at 0, h() sets it to 1 and d() clears it.
 */
public final class CcSelectionBinding extends CcSelectionBindingBase {
   public static final SparseIntArray viewIds;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIds = ids;
      // Slot indexes run from 1 to 3. Each class keeps its own map, so R.id values may repeat
      // across classes.
      ids.put(R.id.contentTitle, 1);
      viewIds.put(R.id.actionCCRecyclerView, 2);
      viewIds.put(R.id.closePopup, 3);
   }

   public CcSelectionBinding(e_2 bindingComponent, View root, RecyclerView recyclerView, LinearLayoutCompat actionCCRecyclerView, AppCompatTextView ccSelectionText) {
      super(bindingComponent, root, recyclerView, actionCCRecyclerView, ccSelectionText);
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
