package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.e_2;

import com.bratemex.aol.R;

/**
 * Dirty state is one bit. It starts at 0, h() sets it to 1 and d() clears it.
 */
public final class BannerCardBinding extends BannerCardBindingBase {
   public static final SparseIntArray viewIds;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIds = ids;
      ids.put(R.id.banner, 1);
      viewIds.put(R.id.mediaTypeImage, 2);
      // R.id.packageMode sits at slot 3 here but at 6 in PackageCouponBinding. Each class has its
      // own map.
      viewIds.put(R.id.packageMode, 3);
   }

   public BannerCardBinding(e_2 bindingComponent, View root, CardView cardView) {
      super(bindingComponent, root, cardView);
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
