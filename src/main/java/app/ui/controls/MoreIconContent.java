/*
 * Shows a "More" icon from a "Filled.Add" vector that is built on first use and stored in the
 * static field x1.a_2.a, so later passes and instances reuse it.
 */
package app.ui.controls;

import androidx.compose.material.g2_2;

import b2.m_2;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

import u2.v0_2;
import u2.x1_2;

public final class MoreIconContent
       implements Function2 {

   @Override
   public final Object invoke(Object o, Object o2) {
      m_2 composer = (m_2)o;
      int changed = (Integer)o2;
      if (composer.n(changed & 1, (changed & 3) != 2)) {
         // Build the "Filled.Add" vector once and cache it.
         a3.d_2 icon = x1.a_2.a;
         // When the field is null the vector is assembled from constant path calls, so any pass
         // that builds it produces the same vector.
         if (icon == null) {
            a3.d_2.a_2 builder = new a3.d_2.a_2("Filled.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            EmptyList emptyList = a3.n_2.a;
            x1_2 fill = new x1_2(v0_2.b);
            a3.e_2 path = new a3.e_2();
            path.h(19.0F, 13.0F);
            path.e(-6.0F);
            path.l(6.0F);
            path.e(-2.0F);
            path.l(-6.0F);
            path.d(5.0F);
            path.l(-2.0F);
            path.e(6.0F);
            path.k(5.0F);
            path.e(2.0F);
            path.l(6.0F);
            path.e(6.0F);
            path.l(2.0F);
            path.a();
            a3.d_2.a_2.a(builder, path.a, 0, fill, 1.0F, 2, 1.0F);
            icon = builder.b();
            x1.a_2.a = icon;
         }
         // The second g2_2.a argument is the fixed text "More", and the 48 and 12 are the same
         // constants the other icon classes pass.
         g2_2.a(icon, "More", null, 0L, composer, 48, 12);
      } else {
         composer.f();
      }
      return Unit.INSTANCE;
   }
}
