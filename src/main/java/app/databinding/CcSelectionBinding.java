/*
 * Data binding for a content-selection popup with a recycler view, a row layout and a text view,
 * declaring no variables. invalidateAll stores 1 under this object's lock and requests a rebind;
 * executeBindings stores 0; hasPendingBindings returns true while the stored value is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.aol.R;

public final class CcSelectionBinding extends CcSelectionBindingBase {
   /**
    * contentTitle, actionCCRecyclerView and closePopup take slots 1, 2 and 3, in that order.
    */
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.contentTitle, 1);
      sViewsWithIds.put(R.id.actionCCRecyclerView, 2);
      sViewsWithIds.put(R.id.closePopup, 3);
   }

   /**
    * The recycler, the row layout and the text view are forwarded unchanged to
    * CcSelectionBindingBase.
    */
   public CcSelectionBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, LinearLayoutCompat actionCCRecyclerView, AppCompatTextView ccSelectionText) {
      super(bindingComponent, root, recyclerView, actionCCRecyclerView, ccSelectionText);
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

    /**
     * Returns true for any id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
