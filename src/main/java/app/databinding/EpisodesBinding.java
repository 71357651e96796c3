/*
 * Data binding for an episodes layout with two mapped ids and no variables. invalidateAll sets the
 * dirty-flag word to 1 and requests a rebind, executeBindings later resets it to 0, and
 * hasPendingBindings compares it with 0. Each access holds this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.bratemex.aol.R;

public final class EpisodesBinding extends EpisodesBindingBase {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.layoutEpisodes, 1);
      sViewsWithIds.put(R.id.bannerViewAll, 2);
   }

   /**
    * The component arrives as a plain Object and the observed-field count comes from the caller;
    * both pass through EpisodesBindingBase unchanged.
    */
   public EpisodesBinding(View root, int localFieldCount, Object bindingComponent) {
      super(root, localFieldCount, bindingComponent);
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
