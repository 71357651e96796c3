/*
 * Maps one argument to a value according to kind. Kind 0 turns an entry into its display name, and
 * any other kind delegates to mz4.g.
 */
package app.ui.controls;

import kotlin.jvm.functions.Function1;

import display.Function;
import us.zoom.proguard.lz4;
import us.zoom.proguard.mz4;

public final class DisplayNameMapper
       implements Function1 {

   public final int kind;

   public DisplayNameMapper(int n) {
      this.kind = n;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.kind) {
         case 0:
            Function entry = (Function)arg;
            if (entry != null) {
               String displayName = entry.getValue().getDisplayName();
               if (displayName != null) {
                  return displayName;
               }
            }
            // Reached for a null entry or a null display name, so kind 0 never returns null.
            return "Unknown";
         case 1:
         default:
            lz4 item = (lz4)arg;
            return mz4.g(item);
      }
   }
}
