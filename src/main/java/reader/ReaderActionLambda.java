/*
 * A no-argument action dispatched on kind. Kind 0 turns off an ItemState's enabled flag and sets
 * its reading progression to RTL. Kind 1 returns field d of a d_2 target's b.b. Kind 2 returns
 * yx8.X of target. Any other kind invokes a ClickableNode's onClick and returns TRUE.
 */
package reader;

import app.delegates.ItemState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import node.ClickableNode;

import org.readium.r2.navigator.preferences.ReadingProgression;

import preferences.Editor;

import us.zoom.proguard.yx8;

public final class ReaderActionLambda implements Function0 {
   public final int kind;
   public final Object target;

   public ReaderActionLambda(Object obj, int i) {
      this.kind = i;
      this.target = obj;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      int i = this.kind;
      if (i == 0) {
         ItemState itemState = (ItemState) ((Editor) this.target);
         itemState.enabled.set(Boolean.FALSE);
         itemState.readingProgression.set(ReadingProgression.RTL);
         return Unit.INSTANCE;
      } else if (i == 1) {
         return ((org.readium.r2.navigator.media3.tts.android.d_2) this.target).b.b.d;
      } else {
         if (i != 2) {
            ((ClickableNode) this.target).onClick.invoke();
            return Boolean.TRUE;
         }
         return yx8.X((yx8) this.target);
      }
   }
}
