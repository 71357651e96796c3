package app.flow;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public abstract class SubscribableSource<T> extends Flowable<T> {
    /**
     * The consumer receives a Disposable, not items of type T.
     */
    public abstract void connect(Consumer<? super Disposable> subscriber);
}
