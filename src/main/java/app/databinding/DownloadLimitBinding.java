/*
 * Data binding for a download-limit dialog with no variables, built on BaseCancelBinding. Its only
 * state is a dirty-flag word guarded by this object's lock: invalidateAll sets it to 1 and
 * requests a rebind, executeBindings clears it, and hasPendingBindings returns true while it is
 * nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.MediumTextView;

/**
 * Only two text views are passed on to BaseCancelBinding, although sViewsWithIds lists four ids at slots 1
 * to 4.
 */
public final class DownloadLimitBinding extends BaseCancelBinding {
   /**
    * Created at class load by its own initializer, before the static block below adds any entries.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.close, 1);
      sViewsWithIds.put(R.id.downloadLimit, 2);
      sViewsWithIds.put(R.id.goToDownload, 3);
      sViewsWithIds.put(R.id.cancel, 4);
   }

   /**
    * Forwards both text views to BaseCancelBinding in the order received.
    */
   public DownloadLimitBinding(DataBindingComponent bindingComponent, View root, MediumTextView firstText, MediumTextView secondText) {
      super(bindingComponent, root, firstText, secondText);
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
      // Returns false for every field change, so no change ever marks this binding dirty.
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
