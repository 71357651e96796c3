/*
 * Draws a text label whose alpha depends on enabled: 1.0 when true, 0.38 when false. The alpha
 * goes to i0_2.a_5.a. A LabelContent for the text is wrapped by j2.g_2.b, and both are passed to
 * b2.h0_2.a.
 */
package app.ui.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material.c0_2;
import androidx.compose.material.d0_2;
import androidx.compose.material.i0_2;
import androidx.compose.material.j0_2;
import b2.m_2;
import u2.v0_2;
import u2.x0_2;

public final class ButtonContent
       implements Function2 {

   public final boolean enabled;

   public final String text;

   public ButtonContent(boolean enabled, String text) {
      this.enabled = enabled;
      this.text = text;
   }

   @Override
   public final Object invoke(Object o, Object o2) {
      m_2 composer = (m_2)o;
      int changed = (Integer)o2;
      // The body runs only if composer.n accepts bit 0 of changed and whether its two low bits
      // differ from 2. For changed 2 that second value is false, and composer.f runs instead.
      if (composer.n(changed & 1, (changed & 3) != 2)) {
         float alpha;
         if (this.enabled) {
            composer.B(540435641);
            composer.g();
            alpha = 1.0F;
         } else {
            composer.B(-16932085);
            long contentColor = ((v0_2)composer.m(j0_2.a_5)).a;
            if (((c0_2)composer.m(d0_2.a_5)).h()) {
               x0_2.i(contentColor);
            } else {
               x0_2.i(contentColor);
            }
            composer.g();
            alpha = 0.38F;
         }
         b2.h0_2.a(i0_2.a_5.a(alpha), j2.g_2.b(-1148523741, new LabelContent(this.text, 0), composer), composer, 56);
      } else {
         composer.f();
      }
      return Unit.INSTANCE;
   }
}
