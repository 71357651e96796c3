/*
 * Selects one of five static methods by the variant, casting the stored target to the type each
 * one expects.
 */
package us.zoom.component.features.joinflow.videopreview.page;

import b2.x1_2;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ZmCommonHelper;
import us.zoom.proguard.SdkComponentHolder;
import us.zoom.proguard.ItemListPresenter;
import us.zoom.proguard.ViewStateHolder;

public final class VideoPreviewSwitchSupplier implements Function0 {
   public final int variant;

   public final Object target;

   public VideoPreviewSwitchSupplier(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // Targets per variant: 0 a ZmVideoPreviewPage, 1 an SdkComponentHolder, 2 an
      // ItemListPresenter, 3 an x1_2, and 4 or any other value a ViewStateHolder.
      switch (this.variant) {
         case 0:
            return ZmVideoPreviewPage.onSignInClicked((ZmVideoPreviewPage)this.target);
         case 1:
            return SdkComponentHolder.invokeStart((SdkComponentHolder)this.target);
         case 2:
            return ItemListPresenter.onListChanged((ItemListPresenter)this.target);
         case 3:
            return ZmCommonHelper.updateState((x1_2)this.target);
         case 4:
         default:
            return ViewStateHolder.invokeViewState((ViewStateHolder)this.target);
      }
   }
}
