/*
 * Runs one of three static methods by variant, casting the stored target to x1_2,
 * ZmPersonalMeetingPage or Function1 respectively.
 */
package us.zoom.component.features.fusion.component.actions;

import b2.x1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import us.zoom.meeting.inperson.page.ZmPersonalMeetingPage;
import us.zoom.zclips.ui.widgets.ZClipsRecordingElementUIKt;

public final class ActionsSwitchSupplier implements Function0 {
   public final int variant;

   public final Object target;

   public ActionsSwitchSupplier(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // Variant 2 and any value outside 0 and 1 reach invokeRecordingCallback, so the target must
      // then be a Function1.
      switch (this.variant) {
         case 0:
            return ActionsComponent.showSheetAlt((x1_2)this.target);
         case 1:
            return ZmPersonalMeetingPage.onPageAction((ZmPersonalMeetingPage)this.target);
         case 2:
         default:
            return ZClipsRecordingElementUIKt.invokeRecordingCallback((Function1)this.target);
      }
   }
}
