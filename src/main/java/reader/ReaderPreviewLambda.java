/*
 * Stateless two-argument function that renders ReaderComposables.preview with the given Composer
 * and ChangedFlags.update(1), ignoring the int argument.
 */
package reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ChangedFlags;
import runtime.Composer;

public final class ReaderPreviewLambda implements Function2 {

  public Object invoke(Object p1, Object p2) {
    Composer composer = (Composer)p1;
    ((Number)p2).intValue();
    ReaderComposables.preview(composer, ChangedFlags.update(1));
    return Unit.INSTANCE;
  }
}
