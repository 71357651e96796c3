/*
 * Renders an item list through ItemLists.ItemList. It passes a click wrapper kept across passes
 * and a PinnedMessageContent body built around the long-click callback.
 */
package app.ui.controls;

import com.zoho.desk.asap.asap_tickets.databinders.a2_2;

import java.util.List;

import b2.m_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ui.compose.ItemLists;

public final class ItemListContent
       implements Function2 {

   public final List entries;

   public final Object header;

   public final Object footer;

   public final Function1 onItemClick;

   public final int layoutFlags;

   public final Function1 onLongClick;

   public ItemListContent(List list, Object header, Object footer, Function1 onItemClick, int layoutFlags, Function1 onLongClick) {
      this.entries = list;
      this.header = header;
      this.footer = footer;
      this.onItemClick = onItemClick;
      this.layoutFlags = layoutFlags;
      this.onLongClick = onLongClick;
   }

   @Override
   public final Object invoke(Object o, Object o2) {
      m_2 composer = (m_2)o;
      int changed = (Integer)o2;
      if (composer.n(changed & 1, (changed & 3) != 2)) {
         Function1 callback = this.onItemClick;
         // A new a2_2 around the callback is built and given to composer.G only if composer.A
         // returns true for it or composer.r yields m_2.a_2.a; otherwise the value from composer.r
         // is reused.
         boolean invalid = composer.A(callback);
         Object remembered = composer.r();
         if (invalid || remembered == m_2.a_2.a) {
            remembered = new a2_2(callback, 1);
            composer.G(remembered);
         }
         Function1 onItemClick = (Function1)remembered;
         j2.f_2 content = j2.g_2.b(1916749034, new PinnedMessageContent(this.onLongClick), composer);
         // Moves bit 12 of layoutFlags to bit 3, then to bits 6 and 9 of the mask. layoutFlags
         // 4096 gives flags 8 and a mask of 196608|64|512 = 197184; without that bit the mask is
         // 196608.
         int flags = this.layoutFlags >> 9 & 8;
         ItemLists.ItemList(this.entries, this.header, this.footer, onItemClick, null, content, composer, flags << 3 | 196608 | flags << 6);
      } else {
         composer.f();
      }
      return Unit.INSTANCE;
   }
}
