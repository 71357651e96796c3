/*
 * Unboxes its second argument as an int and passes it, the captured owner and flags, and the
 * composer cast to m_2 to one of two render methods chosen by variant.
 */
package us.zoom.component.features.fusion.ui;

import androidx.compose.ui.e_2;

import b2.m_2;

import kotlin.jvm.functions.Function2;

import us.zoom.proguard.ModifierContent;

public final class FusionViewFunction implements Function2 {
   public final int variant;

   public final Object owner;

   public final int flags;

   public FusionViewFunction(int flags, int variant, Object owner) {
      this.variant = variant;
      this.owner = owner;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Any variant but 0 casts owner to e_2 for ModifierContent.render.
      switch (this.variant) {
         case 0:
            return FusionView.renderBadgeBridge((FusionView)this.owner, this.flags, (m_2)composer, ((Integer)changed).intValue());
         case 1:
         default:
            return ModifierContent.render((e_2)this.owner, this.flags, (m_2)composer, ((Integer)changed).intValue());
      }
   }
}
