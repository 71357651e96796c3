package app.flow;

import app.reactive.Source;
import app.reactive.disposables.Subscription;
import app.reactive.functions.Subscriber;

public abstract class SubscribableSource<T> extends Source<T> {
    /**
     * The subscriber receives a Subscription, not items of type T.
     */
    public abstract void subscribe(Subscriber<? super Subscription> subscriber);
}
