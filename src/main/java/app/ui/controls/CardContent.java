package app.ui.controls;

import b2.z2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import b2.m_2;
import session.Session2;

/**
 * Calls PreferenceControls.ValuePreference with the captured title, session and both click
 * handlers.
 */
public final class CardContent
       implements Function2 {

   public final String title;

   public final Session2 session;

   public final Function0 onClick;

   public final Function1 onLongClick;

   public final int flags;

   public CardContent(String title, Session2 session, Function0 onClick, Function1 onLongClick, int flags) {
      this.title = title;
      this.session = session;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object o, Object o2) {
      m_2 composer = (m_2)o;
      ((Integer)o2).intValue();
      // Bit 0 is always set before z2_2.a, so flags 8 becomes 9.
      PreferenceControls.ValuePreference(this.title, this.session, this.onClick, this.onLongClick, composer, z2_2.a(this.flags | 1));
      return Unit.a;
   }
}
