/*
 * Calls one of four static methods chosen by the variant, casting the stored target to that
 * method's parameter type.
 */
package us.zoom.component.features.joinflow.videopreview.page;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.SdkComponentHolder;
import us.zoom.proguard.ViewStateHolder;
import us.zoom.zclips.ui.widgets.ZClipsRecordingElementUIKt;

public final class VideoPreviewRecordSupplier implements Function0 {
   public final int variant;

   public final Object target;

   public VideoPreviewRecordSupplier(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // Targets per variant: 0 a ZmVideoPreviewPage, 1 an SdkComponentHolder, 2 a ViewStateHolder,
      // and any other a String passed to invokeWithText.
      switch (this.variant) {
         case 0:
            return ZmVideoPreviewPage.onJoinAsAnotherAccountClicked((ZmVideoPreviewPage)this.target);
         case 1:
            return SdkComponentHolder.invokeStop((SdkComponentHolder)this.target);
         case 2:
            return ViewStateHolder.refreshViewState((ViewStateHolder)this.target);
         default:
            return ZClipsRecordingElementUIKt.invokeWithText((String)this.target);
      }
   }
}
