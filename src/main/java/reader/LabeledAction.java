/*
 * Pairs a label string with a Unit-returning action, which SequentialAction invokes as its third
 * step.
 */
package reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LabeledAction {

  public final String label;

  public final Function0<Unit> action;

  public LabeledAction(String label, Function0<Unit> action) {
    this.label = label;
    this.action = action;
  }
}
