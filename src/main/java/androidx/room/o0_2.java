/*
 * Builds a coroutine context element that holds no data and serves as its own key, so its presence
 * in a context is the whole signal. j0_2.a checks for it to decide whether a block is sent to the
 * transaction path. Because getKey returns the single INSTANCE, get(INSTANCE) on a context holding
 * it returns that same object, and plus replaces any earlier copy.
 */
package androidx.room;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class o0_2 implements CoroutineContext.Element, CoroutineContext.Key<o0_2> {
    /**
     * This is the only instance, so a lookup by o0_2.INSTANCE always matches it.
     */
    public static final o0_2 INSTANCE = new o0_2();

    @Override // kotlin.coroutines.CoroutineContext
    public final <R> R fold(R r, Function2<? super R, ? super CoroutineContext.Element, ? extends R> function2) {
        return function2.invoke(r, this);
    }

    @Override // kotlin.coroutines.CoroutineContext.Element, kotlin.coroutines.CoroutineContext
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override // kotlin.coroutines.CoroutineContext.Element
    public final CoroutineContext.Key<o0_2> getKey() {
        return INSTANCE;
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
