/*
 * Builds a coroutine context element that carries one ContinuationInterceptor, stored at
 * construction for j0_2.c to use when choosing where a transaction block runs. Every instance
 * shares the single static Key, so a context holds at most one, and adding a new one replaces the
 * old. fold applies the given function to this element alone, while get, minusKey and plus defer
 * to the standard single-element behaviour in Element.DefaultImpls.
 */
package androidx.room;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class g1_2 implements CoroutineContext.Element {
    /**
     * There is one shared key, so a lookup by g1_2.Key finds any g1_2 in a context.
     */
    public static final Key Key = new Key();
    /**
     * The constructor stores this without a check; j0_2.c treats a null value the same as a
     * missing element.
     */
    public final ContinuationInterceptor transactionDispatcher;

    public static final class Key implements CoroutineContext.Key<g1_2> {
    }

    public g1_2(ContinuationInterceptor transactionDispatcher) {
        this.transactionDispatcher = transactionDispatcher;
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final <R> R fold(R r, Function2<? super R, ? super CoroutineContext.Element, ? extends R> function2) {
        return function2.invoke(r, this);
    }

    @Override // kotlin.coroutines.CoroutineContext.Element, kotlin.coroutines.CoroutineContext
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override // kotlin.coroutines.CoroutineContext.Element
    public final CoroutineContext.Key<g1_2> getKey() {
        return Key;
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
    }
}
