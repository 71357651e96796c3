/*
 * Holds an owner and an x1_2 target and, by variant, passes both to one of two static methods.
 */
package us.zoom.component.features.joinflow.videopreview.page;

import b2.x1_2;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ZmCommonHelper;

public final class VideoPreviewPageSupplier implements Function0 {
   public final int variant;

   public final Object owner;

   public final x1_2 target;

   public VideoPreviewPageSupplier(Object owner, x1_2 target, int variant) {
      this.variant = variant;
      this.owner = owner;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // Only variant 0 casts owner to ZmVideoPreviewPage; any other value treats owner as a
      // Function0 for invokeWithState.
      if (this.variant != 0) {
         return ZmCommonHelper.invokeWithState((Function0)this.owner, (x1_2)this.target);
      } else {
         return ZmVideoPreviewPage.onNameEditConfirmed((ZmVideoPreviewPage)this.owner, (x1_2)this.target);
      }
   }
}
