/*
 * Chooses by variant: 0 passes a String target and a j0_2 argument to semanticsLabelH, while any
 * other value passes a ProctoringModeListener target and a CmmProctoringModeContext argument to
 * onProctoringModeContext.
 */
package us.zoom.component.features.fusion.component.actions;

import com.belrozo.videobox.confapp.ConfAppProtos;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

import us.zoom.proguard.ProctoringModeListener;

public final class ActionsStringFunction implements Function1 {
   public final int variant;

   public final Object target;

   public ActionsStringFunction(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final Object invoke(Object o) {
      // Variant 1 is handled by the default.
      switch (this.variant) {
         case 0:
            return ActionsComponent.semanticsLabelH((String)this.target, (j0_2)o);
         case 1:
         default:
            return ProctoringModeListener.onProctoringModeContext((ProctoringModeListener)this.target, (ConfAppProtos.CmmProctoringModeContext)o);
      }
   }
}
