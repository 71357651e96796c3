/*
 * Data binding for a banner card layout with no variables, whose only state is one dirty-flag
 * word. invalidateAll sets the word to 1 and requests a rebind, executeBindings later resets it to
 * 0, and hasPendingBindings is true only in between. Every access to the word holds this object's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;

public final class BannerCardBinding extends BannerCardBindingBase {
   /**
    * Static id table mapping banner, mediaTypeImage and packageMode to slots 1, 2 and 3.
    */
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.banner, 1);
      sViewsWithIds.put(R.id.mediaTypeImage, 2);
      sViewsWithIds.put(R.id.packageMode, 3);
   }

   public BannerCardBinding(DataBindingComponent bindingComponent, View root, CardView cardView) {
      super(bindingComponent, root, cardView);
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
     * Any variable id is answered with true, and the value is not kept.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
