/*
 * Passes the captured time and scale, with its argument cast to e_2, to drawChevronPublic and
 * returns that result.
 */
package us.zoom.component.features.fusion.component.actions;

import kotlin.jvm.functions.Function1;

import w2.e_2;

public final class ActionsLongFloatFunction implements Function1 {
   public final long time;

   public final float scale;

   /**
    * The argument order is scale first, then time.
    */
   public ActionsLongFloatFunction(float scale, long time) {
      this.time = time;
      this.scale = scale;
   }

   @Override
   public final Object invoke(Object o) {
      return ActionsComponent.drawChevronPublic(this.time, this.scale, (e_2)o);
   }
}
