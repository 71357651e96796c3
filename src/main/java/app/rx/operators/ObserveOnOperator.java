/*
 * Moves a Flowable's signals onto a Scheduler worker: subscribeActual wraps the downstream in
 * ObserveOnSubscriber and subscribes that wrapper upstream. Each upstream signal lands in a queue,
 * either a bounded SpscArrayQueue or a fused QueueSubscription, and calls drain, which schedules
 * the subscriber itself as a Runnable. run then empties the queue on the worker, within downstream
 * demand. The inherited atomic int is a work counter that keeps only one drain loop active at a
 * time. prefetch sets the first upstream request and, through limit, the size of each later refill
 * request.
 */
package app.rx.operators;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.Scheduler;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.internal.fuseable.ConditionalSubscriber;
import io.reactivex.internal.fuseable.QueueSubscription;
import io.reactivex.internal.fuseable.SimpleQueue;
import io.reactivex.internal.queue.SpscArrayQueue;
import io.reactivex.internal.subscriptions.BasicIntQueueSubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicLong;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class ObserveOnOperator<T> extends UpstreamOperator<T, T> {

    public final Scheduler scheduler;

    public final int prefetch;

    public ObserveOnOperator(
            Flowable<T> upstream,
            Scheduler scheduler,
            int prefetch
    ) {
        super(upstream);
        this.scheduler = scheduler;
        this.prefetch = prefetch;
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> subscriber) {
        // One worker per subscription; it is disposed on cancel or after the terminal signal.
        Scheduler.Worker w = scheduler.createWorker();

        // ConditionalSubscribers are FlowableSubscribers and are routed to ObserveOnSubscriber
        // as well. All others must be FlowableSubscribers.
        if (subscriber instanceof ConditionalSubscriber) {
            upstream.subscribe(new ObserveOnSubscriber<T>((FlowableSubscriber) subscriber, w, prefetch));
        } else {
            upstream.subscribe(new ObserveOnSubscriber<T>((FlowableSubscriber) subscriber, w, prefetch));
        }
    }

    /**
     * Holds the queue, demand, terminal state and fusion mode shared by both subscriber variants;
     * the AtomicInteger state inherited from BasicIntQueueSubscription counts pending drain
     * requests.
     */
    public abstract static class BaseObserveOnSubscriber<T> extends BasicIntQueueSubscription<T>
            implements FlowableSubscriber<T>, Runnable {
        private static final long serialVersionUID = -8241002408341274697L;

        public final Scheduler.Worker worker;

        public final int prefetch;

        /**
         * Refill threshold of prefetch minus a quarter of it. For example, prefetch 128 gives 128
         * - 32 = 96, so after 96 items are delivered, 96 more are requested upstream.
         */
        public final int limit;

        /**
         * Either the subscriber's own SpscArrayQueue or, when fusion is granted, the upstream
         * QueueSubscription itself. It is assigned in onSubscribe, so methods that touch it assume
         * onSubscribe has already run.
         */
        public SimpleQueue<T> queue;

        public Subscription upstream;

        public final AtomicLong requested = new AtomicLong();

        /**
         * Written before done is set, so a drain that reads done as true also sees the error.
         */
        public Throwable error;

        public volatile boolean done;

        public volatile boolean cancelled;

        public boolean outputFused;

        /**
         * 0 means no fusion, 1 synchronous fusion and 2 asynchronous fusion with upstream, as
         * returned by requestFusion in onSubscribe.
         */
        public int sourceMode;

        /**
         * Drain loops keep their emission count here between runs. In async mode it counts items
         * since the last refill request; in sync mode it counts the total emitted so far.
         */
        public long consumed;

        public BaseObserveOnSubscriber(Scheduler.Worker worker, int prefetch) {
            this.worker = worker;
            this.prefetch = prefetch;
            this.limit = prefetch - (prefetch >> 2);
        }

        @Override
        public final void onNext(T t) {
            if (done) {
                return;
            }

            // With async fusion the item already sits in the upstream's queue, so t is not
            // offered; the call only triggers a drain.
            if (sourceMode == 2) {
                drain();
                return;
            }

            // A failed offer means upstream sent more than was requested and the bounded queue is
            // full, so the stream is ended with an error that drain delivers.
            if (!queue.offer(t)) {
                upstream.cancel();

                error = new MissingBackpressureException("Queue is full?!");
                done = true;
            }
            drain();
        }
        @Override
        public final void onError(Throwable t) {
            if (done) {
                // A terminal signal after done never reaches downstream; it is handed to
                // RxJavaPlugins.onError instead.
                RxJavaPlugins.onError(t);
                return;
            }
            error = t;
            done = true;
            drain();
        }
        @Override
        public final void onComplete() {
            if (done) {
                return;
            }
            done = true;
            drain();
        }
        @Override
        public final void request(long n) {
            // Only amounts accepted by SubscriptionHelper.validate are added to requested, and
            // then a drain picks up the new demand.
            if (SubscriptionHelper.validate(n)) {
                BackpressureHelper.add(requested, n);
                drain();
            }
        }
        @Override
        public final void cancel() {
            // Repeated cancels return early, so upstream and the worker are released only once.
            if (cancelled) {
                return;
            }
            cancelled = true;
            upstream.cancel();
            worker.dispose();

            // Under output fusion the downstream owns polling, so the queue is left to it.
            // Otherwise the queue is cleared only when no drain is active, and the increment also
            // stops any later drain call from scheduling.
            if (!outputFused) {
                if (getAndIncrement() == 0) {
                    queue.clear();
                }
            }
        }

        public final void drain() {
            // Only the call that moves the counter from 0 schedules the run; other calls just
            // raise the counter, and the active loop sees the change and goes round again.
            if (getAndIncrement() != 0) {
                return;
            }
            worker.schedule(this);
        }

        @Override
        public final void run() {
            // Picks the drain loop: output fusion first, then a synchronously fused source, and
            // otherwise the queue-backed async loop.
            if (outputFused) {
                drainOutputFused();
            } else if (sourceMode == 1) {
                drainSync();
            } else {
                drainAsync();
            }
        }

        // grants asynchronous output fusion only when it is requested
        @Override
        public final int requestFusion(int mode) {
            // When async mode is asked for, run takes the drainOutputFused path from now on.
            if ((mode & 2) != 0) {
                outputFused = true;
                return 2;
            }
            return 0;
        }

        public abstract void drainOutputFused();

        public abstract void drainSync();

        public abstract void drainAsync();

        @Override
        public final void clear() {
            queue.clear();
        }

        @Override
        public final boolean isEmpty() {
            return queue.isEmpty();
        }

        /**
         * Checks stop conditions in order: cancellation clears the queue. When done, an error goes
         * out at once even if items remain, while completion waits until the queue is empty.
         * Setting cancelled before signalling keeps any later drain from emitting again.
         */
        public final boolean checkTerminated(boolean d, boolean empty, Subscriber<?> subscriber) {
            if (cancelled) {
                clear();
                return true;
            }
            if (d) {
                Throwable e = error;
                if (e != null) {
                    cancelled = true;
                    clear();
                    subscriber.onError(e);
                    worker.dispose();
                    return true;
                } else if (empty) {
                    cancelled = true;
                    subscriber.onComplete();
                    worker.dispose();
                    return true;
                }
            }
            return false;
        }
    }

    public static final class ObserveOnSubscriber<T> extends BaseObserveOnSubscriber<T> {
        private static final long serialVersionUID = -4547113800637756442L;

        public final FlowableSubscriber downstream;

        public ObserveOnSubscriber(FlowableSubscriber downstream, Scheduler.Worker worker, int prefetch) {
            super(worker, prefetch);
            this.downstream = downstream;
        }

        @Override
        public final void onSubscribe(Subscription s) {
            // Everything below runs only for a subscription that SubscriptionHelper.validate accepts
            // against the current upstream.
            if (SubscriptionHelper.validate(upstream, s)) {
                upstream = s;

                // 7 is RxJava's QueueFuseable.ANY and asks for whatever mode the source supports;
                // the answer decides whether the upstream object becomes the queue.
                if (s instanceof QueueSubscription) {
                    @SuppressWarnings("unchecked")
                    QueueSubscription<T> qs = (QueueSubscription<T>) s;

                    // 1: synchronous fusion, 2: asynchronous fusion
                    int m = qs.requestFusion(7);
                    // A synchronously fused source already holds all its items, and a null poll
                    // marks its end, so done is set at once and nothing is requested upstream.
                    if (m == 1) {
                        sourceMode = 1;
                        queue = qs;
                        done = true;

                        downstream.onSubscribe(this);
                        return;
                    }
                    // Under async fusion the upstream still needs requests; it signals arrivals
                    // through onNext, and the items are polled from qs.
                    if (m == 2) {
                        sourceMode = 2;
                        queue = qs;

                        downstream.onSubscribe(this);

                        s.request(prefetch);
                        return;
                    }
                }

                // Without fusion, items from onNext are buffered here, and the initial request of
                // prefetch matches this capacity. downstream.onSubscribe runs before that request,
                // so the downstream can set up demand or cancel before any item arrives.
                queue = new SpscArrayQueue<T>(prefetch);

                downstream.onSubscribe(this);

                s.request(prefetch);
            }
        }

        @Override
        public final void drainSync() {
            // missed starts at 1 to account for the drain call that scheduled this run.
            int missed = 1;
            Subscriber<? super T> subscriber = downstream;
            SimpleQueue<T> q = queue;
            long e = consumed;

            for (;;) {
                long r = requested.get();

                // Emits while the delivered count e lags demand r. e is never reset here because a
                // sync source takes no refill requests, so it is compared with the raw requested
                // total.
                while (e != r) {
                    T v;

                    try {
                        v = q.poll();
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        cancelled = true;
                        upstream.cancel();
                        subscriber.onError(ex);
                        worker.dispose();
                        return;
                    }

                    if (cancelled) {
                        return;
                    }

                    // A null poll from a sync-fused source means it has no more items, so the
                    // stream completes.
                    if (v == null) {
                        cancelled = true;
                        subscriber.onComplete();
                        worker.dispose();
                        return;
                    }

                    subscriber.onNext(v);

                    e++;
                }

                // With demand used up, an empty queue still completes right away instead of
                // waiting for another request.
                if (e == r) {
                    if (cancelled) {
                        return;
                    }

                    if (q.isEmpty()) {
                        cancelled = true;
                        subscriber.onComplete();
                        worker.dispose();
                        return;
                    }
                }

                // Exits only when no drain call arrived during this pass. For example, missed 1
                // plus two drain calls meanwhile gives w = 3, so the loop runs again with missed
                // 3, and addAndGet(-3) then reaches 0.
                int w = get();
                if (missed == w) {
                    consumed = e;
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                } else {
                    missed = w;
                }
            }
        }

        @Override
        public final void drainOutputFused() {
            int missed = 1;
            for (;;) {
                if (cancelled) {
                    return;
                }

                // done is read before signalling, so a terminal signal goes out only after the
                // downstream has been told to poll everything that arrived before it.
                boolean d = done;

                // Under output fusion the null item is only a cue; the downstream pulls the values
                // itself through poll.
                downstream.onNext(null);

                if (d) {
                    cancelled = true;
                    Throwable e = error;
                    if (e != null) {
                        downstream.onError(e);
                    } else {
                        downstream.onComplete();
                    }
                    worker.dispose();
                    return;
                }

                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }

        @Override
        public final void drainAsync() {
            int missed = 1;
            Subscriber<? super T> subscriber = downstream;
            SimpleQueue<T> q = queue;
            long e = consumed;

            for (;;) {
                long r = requested.get();

                while (e != r) {
                    // Read before poll: if done was already true and the poll still returns null,
                    // nothing more can arrive, so checkTerminated can complete without losing
                    // items.
                    boolean d = done;

                    T v;
                    try {
                        v = q.poll();
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        cancelled = true;
                        upstream.cancel();
                        q.clear();
                        subscriber.onError(ex);
                        worker.dispose();
                        return;
                    }

                    boolean empty = v == null;

                    if (checkTerminated(d, empty, subscriber)) {
                        return;
                    }

                    // An empty queue while the stream is still open leaves the inner loop to wait
                    // for the next drain.
                    if (empty) {
                        break;
                    }

                    subscriber.onNext(v);

                    e++;
                    // Refill step: with limit 96, the 96th item lowers requested by 96 unless
                    // demand is unbounded (Long.MAX_VALUE), asks upstream for 96 more and resets
                    // e, so e and r stay comparable.
                    if (e == limit) {
                        if (r != Long.MAX_VALUE) {
                            r = requested.addAndGet(-e);
                        }
                        upstream.request(e);
                        e = 0L;
                    }
                }
                // With demand exhausted, termination is still checked without polling, so
                // completion or an error arrives even when the downstream requests nothing more.
                if (e == r) {
                    if (checkTerminated(done, q.isEmpty(), subscriber)) {
                        return;
                    }
                }

                int w = get();
                if (missed == w) {
                    consumed = e;
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                } else {
                    missed = w;
                }
            }
        }

        @Override
        public final T poll() throws Exception {
            // Called by a fused downstream instead of drainAsync. Each polled item counts toward
            // the same refill threshold, except in sync mode, where upstream takes no requests.
            T v = queue.poll();
            if (v != null && sourceMode != 1) {
                long c = consumed + 1;
                // For example, with limit 96 the 96th poll requests 96 upstream and restarts the
                // count at 0.
                if (c == limit) {
                    consumed = 0;
                    upstream.request(c);
                } else {
                    consumed = c;
                }
            }
            return v;
        }
    }

    /**
     * Holds no downstream reference; every point that would signal downstream
     * ends in a NullPointerException.
     */
    public static final class ObserveOnFusedSubscriber<T> extends BaseObserveOnSubscriber<T> {
        private static final long serialVersionUID = 644624475404284533L;

        /**
         * Refill count for items taken through poll, kept apart from consumed, which the drain
         * loops use.
         */
        public long produced;

        public ObserveOnFusedSubscriber(Scheduler.Worker worker, int prefetch) {
            super(worker, prefetch);
        }

        @Override
        public final void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(upstream, s)) {
                upstream = s;

                if (s instanceof QueueSubscription) {
                    @SuppressWarnings("unchecked")
                    QueueSubscription<T> qs = (QueueSubscription<T>) s;

                    // Same fusion negotiation as in ObserveOnSubscriber.onSubscribe: sync mode
                    // marks done at once, async mode keeps requesting, and otherwise a queue of
                    // prefetch capacity is used.
                    int m = qs.requestFusion(7);
                    if (m == 1) {
                        sourceMode = 1;
                        queue = qs;
                        done = true;
                        throw null;
                    }
                    if (m == 2) {
                        sourceMode = 2;
                        queue = qs;
                        throw null;
                    }
                }

                queue = new SpscArrayQueue<T>(prefetch);
                throw null;
            }
        }

        @Override
        public final void drainSync() {
            int missed = 1;
            SimpleQueue<T> q = queue;
            long e = consumed;

            // Loops only while demand is used up, checking cancellation and emptiness and folding
            // in missed drain calls, as ObserveOnSubscriber.drainSync does.
            while (e == requested.get()) {
                if (cancelled) {
                    return;
                }

                if (q.isEmpty()) {
                    cancelled = true;
                    throw null;
                }

                int w = get();
                if (missed != w) {
                    missed = w;
                    continue;
                }
                consumed = e;
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }

            T v;

            try {
                v = q.poll();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                cancelled = true;
                upstream.cancel();
                throw null;
            }

            if (!cancelled) {
                if (v == null) {
                    cancelled = true;
                    throw null;
                }
                throw null;
            }
        }

        @Override
        public final void drainOutputFused() {
            if (!cancelled) {
                throw null;
            }
        }

        @Override
        public final void drainAsync() {
            int missed = 1;
            SimpleQueue<T> q = queue;
            long e = consumed;
            // Local copies of both counters are written back together when the pass ends.
            long p = produced;

            for (;;) {
                long r = requested.get();

                if (e != r) {
                    boolean d = done;

                    T v;
                    try {
                        v = q.poll();
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        cancelled = true;
                        upstream.cancel();
                        q.clear();
                        throw null;
                    }

                    boolean empty = v == null;

                    if (checkTerminated(d, empty, null)) {
                        return;
                    }

                    if (!empty) {
                        throw null;
                    }
                }

                if (e == r) {
                    if (checkTerminated(done, q.isEmpty(), null)) {
                        return;
                    }
                }

                int w = get();
                if (missed != w) {
                    missed = w;
                } else {
                    consumed = e;
                    produced = p;
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                }
            }
        }

        @Override
        public final T poll() throws Exception {
            T v = queue.poll();
            if (v != null && sourceMode != 1) {
                long p = produced + 1;
                if (p == limit) {
                    produced = 0;
                    upstream.request(p);
                } else {
                    produced = p;
                }
            }
            return v;
        }
    }

}
