package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.e_2;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.MediumTextView;

/**
 * Only two text views are passed on to CancelBinding, although viewIds lists four ids at slots 1
 * to 4.
 */
public final class DownloadLimitBinding extends CancelBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   /**
    * Starts at 0 and only ever holds 0 or 1: h() sets 1 and d() clears it.
    */
   public long mDirtyFlags;

   static {
      viewIds.put(R.id.close, 1);
      viewIds.put(R.id.downloadLimit, 2);
      viewIds.put(R.id.goToDownload, 3);
      viewIds.put(R.id.cancel, 4);
   }

   public DownloadLimitBinding(e_2 bindingComponent, View root, MediumTextView firstText, MediumTextView secondText) {
      super(bindingComponent, root, firstText, secondText);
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
      // With no local fields there is nothing to mark dirty, so every change is reported as
      // unhandled.
      return false;
   }
}
