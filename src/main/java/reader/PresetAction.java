/*
 * A no-argument action whose branch is fixed by kind at construction. Kind 0 writes three preset
 * doubles into an ItemState's small, medium and large settings. Kind 1 returns field c of a d_2
 * target's nested b.b. Kind 2 returns AiInterpreterBottomTipPanelKt.m applied to a Function0. Any
 * other kind returns yx8.p0 of target.
 */
package reader;

import app.delegates.ItemState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import preferences.Editor;
import preferences.Setting;

import us.zoom.component.businessline.meeting.feature.ai_interpreter.view.AiInterpreterBottomTipPanelKt;
import us.zoom.proguard.yx8;

public final class PresetAction implements Function0 {
   public final int kind;
   public final Object target;

   public PresetAction(Object obj, int i) {
      this.kind = i;
      this.target = obj;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      int i = this.kind;
      if (i == 0) {
         ItemState itemState = (ItemState) ((Editor) this.target);
         Setting smallSetting = itemState.smallValue;
         Double valueOf = Double.valueOf(0.6d);
         // Calling getClass() throws NullPointerException if the setting is null, so a missing
         // setting fails here, before set is called.
         smallSetting.getClass();
         smallSetting.set(valueOf);
         Setting mediumSetting = itemState.mediumValue;
         Double valueOf2 = Double.valueOf(1.4d);
         mediumSetting.getClass();
         mediumSetting.set(valueOf2);
         // The three writes run in order without rollback, so a failure on a later setting leaves
         // the earlier values already written.
         Setting largeSetting = itemState.largeValue;
         Double valueOf3 = Double.valueOf(2.0d);
         largeSetting.getClass();
         largeSetting.set(valueOf3);
         return Unit.INSTANCE;
      } else if (i == 1) {
         return ((org.readium.r2.navigator.media3.tts.android.d_2) this.target).b.b.c;
      } else {
         if (i == 2) {
            return AiInterpreterBottomTipPanelKt.m((Function0) this.target);
         }
         return yx8.p0((yx8) this.target);
      }
   }
}
