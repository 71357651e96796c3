/*
 * Captures an Editor, a click callback, a title and a flags int, and on invoke passes them with
 * the given Composer to ReaderComposables.panel. Unlike the neighbouring lambdas, it takes
 * Composer and updateChangedFlags from the androidx Compose runtime and applies the latter to the
 * stored flags with bit 0 set.
 */
package reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import preferences.Editor;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class PanelLambda implements Function2 {

  public final Editor state;

  public final Function0 onClick;

  public final String title;

  public final int flags;

  public PanelLambda(Editor state, Function0 onClick, String title, int flags) {
    this.state = state;
    this.onClick = onClick;
    this.title = title;
    this.flags = flags;
  }

  public Object invoke(Object p1, Object p2) {
    Composer composer = (Composer)p1;
    int changed = ((Number)p2).intValue();
    ReaderComposables.panel(this.state, this.onClick, this.title, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
    return Unit.INSTANCE;
  }
}
