package us.zoom.proguard;

import android.graphics.Bitmap;

/**
 * Stand-in for the screenshot library's frame (not in this tree): one captured bitmap, marked in use
 * while a reader holds it; released, its bitmap is recycled unless still in use.
 */
public class ShotFrame {
   private final Bitmap bitmap;
   private boolean inUse;

   public ShotFrame(Bitmap bitmap) {
      this.bitmap = bitmap;
   }

   public Bitmap getBitmap() {
      return bitmap;
   }

   public void setInUse(boolean inUse) {
      this.inUse = inUse;
   }

   public void release() {
      if (!inUse && bitmap != null && !bitmap.isRecycled()) {
         bitmap.recycle();
      }
   }
}
