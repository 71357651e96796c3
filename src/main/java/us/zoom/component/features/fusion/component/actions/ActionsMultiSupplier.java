/*
 * Routes a no-argument call to one of four static methods by variant, casting the stored target to
 * the type each expects: x1_2, ActionInvoker, ChatMessageData or Function1.
 */
package us.zoom.component.features.fusion.component.actions;

import b2.x1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ActionInvoker;
import us.zoom.proguard.ChatMessageData;
import us.zoom.proguard.ChatMessageHelper;
import us.zoom.zclips.ui.widgets.ZClipsRecordingElementUIKt;

public final class ActionsMultiSupplier implements Function0 {
   public final int variant;

   public final Object target;

   public ActionsMultiSupplier(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // Variant 3 and any value outside 0 to 2 call invokeRecordingListener, which needs a
      // Function1 target.
      switch (this.variant) {
         case 0:
            return ActionsComponent.closeSheetAlt((x1_2)this.target);
         case 1:
            return ActionInvoker.invokeAction((ActionInvoker)this.target);
         case 2:
            return ChatMessageHelper.handleMessage((ChatMessageData)this.target);
         case 3:
         default:
            return ZClipsRecordingElementUIKt.invokeRecordingListener((Function1)this.target);
      }
   }
}
