/*
 * Forwards its first argument, cast to m_2, and its second, unboxed from Integer, to one of two
 * static methods picked by the variant.
 */
package us.zoom.component.features.fusion.component.actions;

import b2.m_2;

import kotlin.jvm.functions.Function2;

import us.zoom.proguard.ComposableContent;

public final class ActionsIntFunction implements Function2 {
   public final int variant;

   public ActionsIntFunction(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Any variant but 0 renders through ComposableContent.
      switch (this.variant) {
         case 0:
            return ActionsComponent.rememberDefaultShapePublic((m_2)composer, ((Integer)changed).intValue());
         case 1:
         default:
            return ComposableContent.render((m_2)composer, ((Integer)changed).intValue());
      }
   }
}
