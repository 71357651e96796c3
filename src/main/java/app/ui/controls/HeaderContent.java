package app.ui.controls;

import b2.z2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import b2.m_2;
import session.Releasable;

/**
 * Calls PreferenceControls.ComparablePreference with the captured title, state and click handler.
 */
public final class HeaderContent
       implements Function2 {

   public final String title;

   public final Releasable state;

   public final Function0 onClick;

   public final int flags;

   public HeaderContent(String title, Releasable state, Function0 onClick, int flags) {
      this.title = title;
      this.state = state;
      this.onClick = onClick;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object o, Object o2) {
      m_2 composer = (m_2)o;
      ((Integer)o2).intValue();
      // z2_2.a always gets flags with bit 0 set, so 2 becomes 3.
      PreferenceControls.ComparablePreference(this.title, this.state, this.onClick, composer, z2_2.a(this.flags | 1));
      return Unit.a;
   }
}
