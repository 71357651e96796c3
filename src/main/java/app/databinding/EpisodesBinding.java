package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.bratemex.aol.R;

/**
 * Dirty state is one bit. It starts at 0, h() sets it to 1 and d() clears it.
 */
public final class EpisodesBinding extends EpisodesBindingBase {
   public static final SparseIntArray viewIds;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIds = ids;
      ids.put(R.id.layoutEpisodes, 1);
      viewIds.put(R.id.bannerViewAll, 2);
   }

   public EpisodesBinding(View root, int localFieldCount, Object bindingComponent) {
      // localFieldCount is passed through as given, but k handles no field and always returns
      // false.
      super(root, localFieldCount, bindingComponent);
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
      return false;
   }
}
