/*
 * Each time it is invoked, runs four Unit actions in a fixed order: first, second, the labeled
 * action's own function, then last. Nothing catches errors, so an exception from one step stops
 * the steps after it.
 */
package reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SequentialAction implements Function0 {

  public final Function0 firstAction;

  public final Function0 secondAction;

  public final LabeledAction callbacks;

  public final Function0 lastAction;

  public SequentialAction(Function0 firstAction, Function0 secondAction, LabeledAction callbacks, Function0 lastAction) {
    this.firstAction = firstAction;
    this.secondAction = secondAction;
    this.callbacks = callbacks;
    this.lastAction = lastAction;
  }

  public Object invoke() {
    this.firstAction.invoke();
    this.secondAction.invoke();
    this.callbacks.action.invoke();
    this.lastAction.invoke();
    return Unit.INSTANCE;
  }
}
