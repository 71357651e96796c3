package app.ui.controls;

import b2.z2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import b2.m_2;

/**
 * Calls PreferenceControls.PreferenceItem with the captured fields.
 */
public final class ToggleContent
       implements Function2 {

   public final String label;

   public final boolean checked;

   public final Function0 onClick;

   public final Function0 onLongClick;

   public final j2.f_2 content;

   public final int flags;

   public final int extraFlags;

   public ToggleContent(String label, boolean checked, Function0 onClick, Function0 onLongClick, j2.f_2 content, int flags, int extraFlags) {
      this.label = label;
      this.checked = checked;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.content = content;
      this.flags = flags;
      this.extraFlags = extraFlags;
   }

   @Override
   public final Object invoke(Object o, Object o2) {
      m_2 composer = (m_2)o;
      ((Integer)o2).getClass();
      // extraFlags passes as is, while flags goes to z2_2.a with bit 0 set.
      PreferenceControls.PreferenceItem(this.label, this.checked, this.onClick, this.onLongClick, this.content, composer, z2_2.a(this.flags | 1), this.extraFlags);
      return Unit.a;
   }
}
