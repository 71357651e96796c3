/*
 * Shows a "Less" icon from a "Filled.Remove" vector that is built once, kept in the static field
 * x1.f_2.a and reused afterward by every instance.
 */
package app.ui.controls;

import androidx.compose.material.g2_2;

import java.util.ArrayList;

import b2.m_2;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

import u2.v0_2;
import u2.x1_2;

public final class LessIconContent
       implements Function2 {

   @Override
   public final Object invoke(Object o, Object o2) {
      m_2 composer = (m_2)o;
      int changed = (Integer)o2;
      if (composer.n(changed & 1, (changed & 3) != 2)) {
         // Build the "Filled.Remove" vector once and cache it.
         a3.d_2 icon = x1.f_2.a;
         if (icon == null) {
            a3.d_2.a_2 builder = new a3.d_2.a_2("Filled.Remove", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            EmptyList emptyList = a3.n_2.a;
            x1_2 fill = new x1_2(v0_2.b);
            // Path nodes are created directly as a3.g_2 objects in an ArrayList sized 32, while
            // the other icon classes here go through an a3.e_2 path object.
            ArrayList list = new ArrayList<>(32);
            list.add(new a3.g_2.f_2(19.0F, 13.0F));
            list.add(new a3.g_2.d_2(5.0F));
            list.add(new a3.g_2.r_2(-2.0F));
            list.add(new a3.g_2.l_2(14.0F));
            list.add(new a3.g_2.r_2(2.0F));
            list.add(a3.g_2.b_2.c);
            // The node list is handed to the builder with fill, and the cache field is written
            // only after builder.b returns the vector.
            a3.d_2.a_2.a(builder, list, 0, fill, 1.0F, 2, 1.0F);
            icon = builder.b();
            x1.f_2.a = icon;
         }
         g2_2.a(icon, "Less", null, 0L, composer, 48, 12);
      } else {
         composer.f();
      }
      return Unit.INSTANCE;
   }
}
