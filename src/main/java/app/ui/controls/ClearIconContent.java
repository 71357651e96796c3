/*
 * Shows a "Clear" icon built from a "Filled.Backspace" vector. The vector is made once and stored
 * in the static field x1.b_2.a. Every later pass and every instance reuses it, and g2_2.a receives
 * it together with the text "Clear".
 */
package app.ui.controls;

import androidx.compose.material.g2_2;

import b2.m_2;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

import u2.v0_2;
import u2.x1_2;

public final class ClearIconContent
       implements Function2 {

   @Override
   public final Object invoke(Object o, Object o2) {
      m_2 composer = (m_2)o;
      int changed = (Integer)o2;
      // Same gate as the other icon classes here: the body runs when composer.n accepts these
      // bits, otherwise composer.f is called.
      if (composer.n(changed & 1, (changed & 3) != 2)) {
         // Build the "Filled.Backspace" vector once and cache it.
         a3.d_2 icon = x1.b_2.a;
         if (icon == null) {
            // Everything the builder and path receive is constant, so the cached vector is the
            // same whichever instance builds it first.
            a3.d_2.a_2 builder = new a3.d_2.a_2("Filled.Backspace", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            EmptyList emptyList = a3.n_2.a;
            x1_2 fill = new x1_2(v0_2.b);
            a3.e_2 path = new a3.e_2();
            path.h(22.0F, 3.0F);
            path.f(7.0F, 3.0F);
            path.c(-0.69F, 0.0F, -1.23F, 0.35F, -1.59F, 0.88F);
            path.f(0.0F, 12.0F);
            path.g(5.41F, 8.11F);
            path.c(0.36F, 0.53F, 0.9F, 0.89F, 1.59F, 0.89F);
            path.e(15.0F);
            path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.f(24.0F, 5.0F);
            path.c(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.a();
            path.h(19.0F, 15.59F);
            path.f(17.59F, 17.0F);
            path.f(14.0F, 13.41F);
            path.f(10.41F, 17.0F);
            path.f(9.0F, 15.59F);
            path.f(12.59F, 12.0F);
            path.f(9.0F, 8.41F);
            path.f(10.41F, 7.0F);
            path.f(14.0F, 10.59F);
            path.f(17.59F, 7.0F);
            path.f(19.0F, 8.41F);
            path.f(15.41F, 12.0F);
            path.f(19.0F, 15.59F);
            path.a();
            // path.a from the path object goes to the builder together with fill, which wraps
            // v0_2.b; the cache field is set only after builder.b returns.
            a3.d_2.a_2.a(builder, path.a, 0, fill, 1.0F, 2, 1.0F);
            icon = builder.b();
            x1.b_2.a = icon;
         }
         g2_2.a(icon, "Clear", null, 0L, composer, 48, 12);
      } else {
         composer.f();
      }
      return Unit.INSTANCE;
   }
}
