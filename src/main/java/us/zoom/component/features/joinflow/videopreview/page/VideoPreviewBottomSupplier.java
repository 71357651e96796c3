/*
 * Picks by variant one of three static methods, casting the stored target to ZmVideoPreviewPage,
 * Function0 or SdkComponentHolder.
 */
package us.zoom.component.features.joinflow.videopreview.page;

import kotlin.jvm.functions.Function0;

import us.zoom.meeting.inperson.ui.ZmDefaultBottomControlbarElementUIKt;
import us.zoom.proguard.SdkComponentHolder;

public final class VideoPreviewBottomSupplier implements Function0 {
   public final int variant;

   public final Object target;

   public VideoPreviewBottomSupplier(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // Every variant other than 0 and 1 reaches invokeReset, and the target must then be an
      // SdkComponentHolder or the cast throws.
      switch (this.variant) {
         case 0:
            return ZmVideoPreviewPage.onHideLeaveDialog((ZmVideoPreviewPage)this.target);
         case 1:
            return ZmDefaultBottomControlbarElementUIKt.invokeFunction((Function0)this.target);
         default:
            return SdkComponentHolder.invokeReset((SdkComponentHolder)this.target);
      }
   }
}
