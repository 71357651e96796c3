/*
 * Declares a runner that executes a suspending action receiving a ScopeContext<V>, in Kotlin's
 * continuation-passing form, returning a result or suspension marker.
 */
package app.scope;

import app.functions.SuspendAction;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.readium.r2.shared.util.MemoryObserver;

public interface ScopedRunner<V> extends SuspendAction, MemoryObserver {
  <T> Object runWithScope(final Function2<? super ScopeContext<V>, ? super Continuation<? super T>, ? extends Object> action, final Continuation<? super T> continuation);
}
