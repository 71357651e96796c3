/*
 * Static helpers: one joins an int and a String, and the other passes three booleans in order to
 * W.
 */
package forgotpassword;

import b2.r_2;

public final class ValueHelpers {
   public static String joinIntAndString(int number, String text) {
      // For example, 3 and "ab" give "3ab"; a null text gives "3null".
      return number + text;
   }

   public static void applyFlags(r_2 composer, boolean first, boolean second, boolean third) {
      composer.W(first);
      composer.W(second);
      composer.W(third);
   }
}
