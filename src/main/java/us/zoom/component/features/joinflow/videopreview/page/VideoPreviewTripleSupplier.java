/*
 * Sends a no-argument call by variant to onRetryClicked, invokeUpdate or invokePresenter, casting
 * the stored target to ZmVideoPreviewPage, SdkComponentHolder or PresenterHolder.
 */
package us.zoom.component.features.joinflow.videopreview.page;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.PresenterHolder;
import us.zoom.proguard.SdkComponentHolder;

public final class VideoPreviewTripleSupplier implements Function0 {
   public final int variant;

   public final Object target;

   public VideoPreviewTripleSupplier(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // Every variant other than 0 and 1, negatives included, takes the default branch and needs a
      // PresenterHolder target.
      switch (this.variant) {
         case 0:
            return ZmVideoPreviewPage.onRetryClicked((ZmVideoPreviewPage)this.target);
         case 1:
            return SdkComponentHolder.invokeUpdate((SdkComponentHolder)this.target);
         default:
            return PresenterHolder.invokePresenter((PresenterHolder)this.target);
      }
   }
}
