package app.rx.operators;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Relays every signal from an ObservableSource to a single subscriber.
 */
public final class SourceFlowable<T> extends Flowable<T> {

    public final ObservableSource<T> source;

    public SourceFlowable(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected final void subscribeActual(Subscriber<? super T> subscriber) {
        // The subscriber is cast to FlowableSubscriber, so any other Subscriber fails here.
        SourceSubscriber<T> parent = new SourceSubscriber<>((FlowableSubscriber) subscriber);
        source.subscribe(parent);
    }

    public static final class SourceSubscriber<T> implements Observer<T>, Subscription {

        public final FlowableSubscriber downstream;
        public Disposable upstream;

        public SourceSubscriber(FlowableSubscriber downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void onSubscribe(Disposable d) {
            // upstream is stored before downstream sees this subscription, so a cancel made from inside
            // downstream.onSubscribe can already dispose it.
            this.upstream = d;
            downstream.onSubscribe(this);
        }

        /**
         * Request amounts are ignored. Items are forwarded as the source emits them, with no limit
         * from demand.
         */
        @Override
        public final void request(long n) {

        }

        @Override
        public final void cancel() {
            upstream.dispose();
        }

        @Override
        public final void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public final void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public final void onComplete() {
            downstream.onComplete();
        }
    }
}
