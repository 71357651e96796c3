/*
 * Routes a no-argument call to one of five static methods by variant, casting the stored target to
 * Function0, ZmPersonalMeetingPage, ComponentHelper, FragmentActivity or DeferredValueHolder for
 * variants 0 to 4 in that order.
 */
package us.zoom.component.features.fusion.component.image;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

import us.zoom.meeting.inperson.page.ZmPersonalMeetingPage;
import us.zoom.proguard.ComponentHelper;
import us.zoom.proguard.DeferredValueHolder;
import us.zoom.proguard.PageHelper;

public final class ImageSwitchSupplier implements Function0 {
   public final int variant;

   public final Object target;

   public ImageSwitchSupplier(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // Variant 4 has no case label and, like any value outside 0 to 3, reaches provideValue,
      // which requires a DeferredValueHolder target.
      switch (this.variant) {
         case 0:
            return FusionImageKt.invokeOnError((Function0)this.target);
         case 1:
            return ZmPersonalMeetingPage.onPageImageAction((ZmPersonalMeetingPage)this.target);
         case 2:
            return ComponentHelper.invokeComponent((ComponentHelper)this.target);
         case 3:
            return PageHelper.invokeWithActivity((FragmentActivity)this.target);
         default:
            return DeferredValueHolder.provideValue((DeferredValueHolder)this.target);
      }
   }
}
