/*
 * Function2 that draws the fixed text "Enter your email" through j8_2.b at size 16 with
 * AppUtils.fontFamily. When n returns false it calls f on the m_2 instead.
 */
package forgotpassword;

import androidx.compose.material.j8_2;

import b2.m_2;

import com.bratemex.aol.utils.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import u2.v0_2;

import w3.e0_2;
import w3.w_2;

public final class EmailFieldContent implements Function2 {
   @Override
   public final Object invoke(Object first, Object second) {
      m_2 composer = (m_2)first;
      int changed = ((Number)second).intValue();
      // The second argument to n is false only when the two low bits equal 2. Changed 2 or 6 gives
      // false, while changed 3 gives true.
      if(composer.n(changed & 1, (changed & 3) != 2)) {
         long textColor = v0_2.c(0.5F, p3.a_2.a(composer, com.bratemex.aol.R.color.white));
         w_2 fontFamily = AppUtils.fontFamily;
         e0_2 fontWeight = e0_2.M;
         j8_2.b("Enter your email", null, textColor, f4.u_2.d(16), fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 130962);
      } else {
         composer.f();
      }

      return Unit.INSTANCE;
   }
}
