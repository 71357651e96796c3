/*
 * Captures a dismiss callback, seven preference objects and two ints so that a Compose call can
 * replay ReaderComposables.readerSetup. invoke forwards the stored values in order, then the
 * composer, then the stored flags with bit 0 set and passed through ChangedFlags.update, and last
 * the extra int.
 */
package reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ChangedFlags;
import runtime.Composer;

public final class ReaderSetupLambda implements Function2 {

  public final int flags;

  /**
   * Extra is forwarded as the final argument, unchanged and without the bit-0 update that flags
   * receives.
   */
  public final int extra;

  public final Function0 onDismiss;

  public final preferences.Holder state1;

  public final preferences.Session2 state2;

  public final preferences.Holder state3;

  public final preferences.Session2 state4;

  public final preferences.Session2 state5;

  public final preferences.Session2 state6;

  public final preferences.Releasable state7;

  public ReaderSetupLambda(Function0 onDismiss, preferences.Holder state1, preferences.Session2 state2, preferences.Holder state3, preferences.Session2 state4, preferences.Session2 state5, preferences.Session2 state6, preferences.Releasable state7, int flags, int extra) {
    this.onDismiss = onDismiss;
    this.state1 = state1;
    this.state2 = state2;
    this.state3 = state3;
    this.state4 = state4;
    this.state5 = state5;
    this.state6 = state6;
    this.state7 = state7;
    this.flags = flags;
    this.extra = extra;
  }

  public Object invoke(Object p1, Object p2) {
    Composer composer = (Composer)p1;
    ((Number)p2).intValue();
    int flags = this.flags;
    // Only flags gets bit 0 set. With flags 2 and extra 2, the call receives
    // ChangedFlags.update(3) followed by 2.
    ReaderComposables.readerSetup(this.onDismiss, this.state1, this.state2, this.state3, this.state4, this.state5, this.state6, this.state7, composer, ChangedFlags.update(flags | 1), this.extra);
    return Unit.INSTANCE;
  }
}
