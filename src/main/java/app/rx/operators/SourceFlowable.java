package app.rx.operators;

import xx.k_2;
import xx.q_2;

/**
 * Relays every signal from a k_2 source to a single subscriber.
 */
public final class SourceFlowable<T> extends xx.e_2<T> {

    public final k_2<T> source;

    public SourceFlowable(k_2<T> source) {
        this.source = source;
    }

    @Override
    public final void c(q20.b_2<? super T> subscriber) {
        // The subscriber is cast to xx.f_2, so any other q20.b_2 fails here.
        SourceSubscriber<T> parent = new SourceSubscriber<>((xx.f_2) subscriber);
        source.subscribe(parent);
    }

    public static final class SourceSubscriber<T> implements q_2<T>, q20.c_2 {

        public final xx.f_2 downstream;
        public zx.b_2 d;

        public SourceSubscriber(xx.f_2 downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void onSubscribe(zx.b_2 d) {
            // d is stored before downstream sees this subscription, so a cancel made from inside
            // downstream.b can already dispose it.
            this.d = d;
            downstream.b(this);
        }

        /**
         * Request amounts are ignored. Items are forwarded as the source emits them, with no limit
         * from demand.
         */
        @Override
        public final void c(long n) {

        }

        @Override
        public final void cancel() {
            d.dispose();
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
