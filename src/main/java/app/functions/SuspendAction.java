/*
 * The Java-side shape of a Kotlin suspend function returning Unit: execute receives the caller's
 * Continuation.
 */
package app.functions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SuspendAction {

    Object execute(Continuation<? super Unit> continuation);
}
