/*
 * Holds the arguments of one PreferenceItem call and makes that call when invoked with a Composer.
 * The nested content Function2 is passed along, not invoked here.
 */
package app.ui.controls;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * Calls PreferenceComponentsKt.PreferenceItem with the captured fields.
 */
public final class ToggleContent
       implements Function2 {

   public final String label;

   /**
    * Forwarded as the second PreferenceItem argument; this class never toggles it.
    */
   public final boolean checked;

   public final Function0 onClick;

   public final Function0 onLongClick;

   public final Function2 content;

   public final int flags;

   public final int extraFlags;

   public ToggleContent(String label, boolean checked, Function0 onClick, Function0 onLongClick, Function2 content, int flags, int extraFlags) {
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
      // getClass on the Integer acts only as a null check: a null argument throws
      // NullPointerException, and its value is never read.
      Composer composer = (Composer)o;
      ((Integer)o2).getClass();
      // extraFlags passes as is, while flags goes to updateChangedFlags with bit 0 set.
      PreferenceComponentsKt.PreferenceItem(this.label, this.checked, this.onClick, this.onLongClick, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
      return Unit.INSTANCE;
   }
}
