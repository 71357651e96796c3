/*
 * Data binding for a close dialog with an image and a text button and no variables. Its dirty-flag
 * word is written only while holding this object's lock: invalidateAll stores 1 and requests a
 * rebind, executeBindings stores 0, and hasPendingBindings reports whether the word is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.MediumTextView;

public final class CloseDialogBinding2 extends CloseDialogBindingBase {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      // Slots run from 1 to 3; sViewsWithIds does not map slot 0.
      ids.put(R.id.close, 1);
      sViewsWithIds.put(R.id.content, 2);
      sViewsWithIds.put(R.id.closeBtn, 3);
   }

   /**
    * Root comes first and the component third here; CloseDialogBindingBase receives them in that
    * same order.
    */
   public CloseDialogBinding2(View root, AppCompatImageView closeImage, DataBindingComponent bindingComponent, MediumTextView closeButton) {
      super(root, closeImage, bindingComponent, closeButton);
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
      // There are no observed fields, so every change is declined.
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
