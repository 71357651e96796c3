package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.e_2;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.MediumTextView;

/**
 * Dirty state is one bit. It starts at 0, h() sets it to 1 and d() clears it.
 */
public final class CloseDialogBinding2 extends CloseDialogBindingBase {
   public static final SparseIntArray viewIds;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIds = ids;
      // Slots run from 1 to 3; viewIds does not map slot 0.
      ids.put(R.id.close, 1);
      viewIds.put(R.id.content, 2);
      viewIds.put(R.id.closeBtn, 3);
   }

   public CloseDialogBinding2(View root, AppCompatImageView closeImage, e_2 bindingComponent, MediumTextView closeButton) {
      super(root, closeImage, bindingComponent, closeButton);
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
