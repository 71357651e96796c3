/*
 * A Kotlin Function1 that passes a value to the wrapped Observer only when it atomically flips the
 * event's pending flag from true to false.
 */
package com.bratemex.aol.utils;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SingleEventForwarder implements Function1 {
    public final Observer observer;
    public final SingleLiveEvent liveEvent;

    public SingleEventForwarder(SingleLiveEvent singleLiveEvent, Observer liveDataObserver) {
        this.liveEvent = singleLiveEvent;
        this.observer = liveDataObserver;
    }

    @Override
    public final Object invoke(Object obj) {
        // compareAndSet lets exactly one invocation consume each pending value; later calls see
        // false and deliver nothing.
        if (this.liveEvent.pending.compareAndSet(true, false)) {
            this.observer.onChanged(obj);
        }
        return Unit.INSTANCE;
    }
}
