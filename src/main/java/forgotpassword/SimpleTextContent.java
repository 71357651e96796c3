/*
 * Function2 that draws the text captured at construction through rg_2.b, using
 * AppUtils.fontFamily, weight e0_2.M and the white color resource. When n returns false it calls f
 * on the m_2 instead.
 */
package forgotpassword;

import androidx.compose.material3.rg_2;

import b2.m_2;

import com.bratemex.aol.utils.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import w3.e0_2;
import w3.w_2;

public final class SimpleTextContent implements Function2 {
   public final String text;

   public SimpleTextContent(String text) {
      this.text = text;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      m_2 composer = (m_2)first;
      int changed = ((Number)second).intValue();
      // The two low bits of changed decide n's second argument: 2 gives false, while 0, 1 and 3
      // give true.
      if(composer.n(changed & 1, (changed & 3) != 2)) {
         long textColor = p3.a_2.a(composer, com.bratemex.aol.R.color.white);
         w_2 fontFamily = AppUtils.fontFamily;
         e0_2 fontWeight = e0_2.M;
         rg_2.b(this.text, null, textColor, 0L, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 261946);
      } else {
         composer.f();
      }

      return Unit.INSTANCE;
   }
}
