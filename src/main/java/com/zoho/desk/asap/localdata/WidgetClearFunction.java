/*
 * Adapts three unrelated single-argument operations to a Kotlin Function1, picking one by the
 * classId given at construction. Id 0 empties the widget table on a connection, id 1 normalizes a
 * string, and every other id maps an ItemModel; a throwable from the chosen branch is rethrown
 * unchanged.
 */
package com.zoho.desk.asap.localdata;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

import us.zoom.component.features.plist.ui.ZmPListElementUIKt;
import us.zoom.proguard.ItemMapper;
import us.zoom.proguard.ItemModel;

public final class WidgetClearFunction implements Function1 {
   // Selects which of the merged function bodies runs.
   public final int classId;

   public WidgetClearFunction(int classId) {
      this.classId = classId;
   }

   @Override
   public final Object invoke(Object argument) {
      // Checked exceptions from any branch pass through sneakyThrow, so callers see the original
      // exception type rather than a wrapper.
      try {
         switch(this.classId) {
         case 0:
            return WidgetDaoImpl.clear((SQLiteConnection)argument);
         case 1:
            String url = (String)argument;
            return ZmPListElementUIKt.normalizeText(url);
         // Any id other than 0 or 1 lands here, and an argument that is not an ItemModel fails the
         // cast with ClassCastException.
         default:
            return ItemMapper.toItem((ItemModel)argument);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
