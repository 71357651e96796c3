/*
 * Dispatches a no-argument call to one of three static methods chosen by the variant fixed at
 * construction, casting the stored target to that method's parameter type.
 */
package us.zoom.component.features.fusion.component.actions;

import b2.x1_2;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.RecordingElementState;
import us.zoom.zclips.ui.widgets.ZClipsRecordingElementUIKt;
import us.zoom.zimmsg.teamchat.external.IMExternalFragment;

public final class ActionsComponentSupplier implements Function0 {
   public final int variant;

   public final Object target;

   public ActionsComponentSupplier(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // Variants other than 0 and 1 take the default branch, and a target of the wrong type throws
      // ClassCastException.
      switch (this.variant) {
         case 0:
            return ActionsComponent.openSheetAlt((x1_2)this.target);
         case 1:
            return ZClipsRecordingElementUIKt.invokeRecordingElement((RecordingElementState)this.target);
         default:
            return IMExternalFragment.createSharedViewModel((IMExternalFragment)this.target);
      }
   }
}
