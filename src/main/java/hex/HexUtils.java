/*
 * Parses a hex string two characters per byte, high digit first; "1f" gives (1 << 4) + 15 = 31,
 * and an empty string gives an empty array.
 */
package hex;

public final class HexUtils {
   public static byte[] hexToBytes(String s) {
      int length = s.length();
      byte[] data = new byte[length / 2];

      // An odd length throws StringIndexOutOfBoundsException at the last pair, since the loop
      // reads index i + 1.
      for (int i = 0; i < length; i += 2) {
         data[i / 2] = (byte)((Character.digit(s.charAt(i), 16) << 4) + Character.digit(s.charAt(i + 1), 16));
      }

      return data;
   }
}
