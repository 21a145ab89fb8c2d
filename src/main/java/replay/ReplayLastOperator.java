/*
 * Transforms a Flowable or Observable so that each new subscriber first receives the latest value
 * seen upstream and then the live stream. apply routes upstream through doOnEach into a
 * ReplayState, which records every onNext and falls back to the initial value on completion or
 * error. The stream is then shared, so concurrent subscribers use one upstream subscription.
 * ReplayFlowable and ReplayObservable wrap each subscriber in ReplaySubscriber or ReplayObserver,
 * which emit the remembered value before forwarding upstream events. A null initial value means
 * nothing is replayed until upstream emits.
 */
package replay;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;

public final class ReplayLastOperator<T> implements FlowableTransformer<T, T>, ObservableTransformer<T, T> {

    /**
     * Its initial value is null, so it replays only values actually emitted. empty casts it to any
     * T, which works because it holds no value of its own.
     */
    private static final ReplayLastOperator<?> EMPTY = new ReplayLastOperator<>(null);

    private final T value;

    private ReplayLastOperator(T value) {
        this.value = value;
    }

    @Override
    public Flowable<T> apply(Flowable<T> upstream) {
        ReplayState<T> state = new ReplayState<>(value);
        // Each apply call gets its own ReplayState, so transformed streams stay independent.
        // doOnEach sits before share, so the state is updated once per upstream event rather than
        // once per subscriber.
        return new ReplayFlowable<>(upstream.doOnEach(state).share(), state);
    }

    @Override
    public Observable<T> apply(Observable<T> upstream) {
        ReplayState<T> state = new ReplayState<>(value);
        return new ReplayObservable<>(upstream.doOnEach(state).share(), state);
    }

    /**
     * Returns the shared operator instance that has no default value.
     *
     * @param <T> the base value type
     * @return the shared operator instance
     */
    @SuppressWarnings("unchecked")
    public static <T> ReplayLastOperator<T> empty() {
        return (ReplayLastOperator<T>) EMPTY;
    }

    /**
     * Remembers the latest upstream value; a terminal event resets it to the initial value.
     */
    static final class ReplayState<T>
            implements Observer<T>, org.reactivestreams.Subscriber<T> {

        private final T initial;

        /**
         * It is volatile because upstream writes it while subscribers arriving on other threads
         * read it.
         */
        volatile T latest;

        ReplayState(T initial) {
            this.initial = initial;
            this.latest = initial;
        }

        @Override
        public void onSubscribe(io.reactivex.disposables.Disposable d) {
        }

        @Override
        public void onSubscribe(org.reactivestreams.Subscription d) {
        }

        /**
         * Completion and error restore the initial value, so a subscriber arriving after
         * termination, which makes share subscribe upstream again, is not handed a value from the
         * finished run.
         */
        @Override
        public void onComplete() {
            latest = initial;
        }

        @Override
        public void onError(Throwable error) {
            latest = initial;
        }

        @Override
        public void onNext(T value) {
            latest = value;
        }
    }

    static final class ReplayFlowable<T>
            extends Flowable<T> {

        private final Flowable<T> source;

        private final ReplayState<T> state;

        ReplayFlowable(Flowable<T> source, ReplayState<T> state) {
            this.source = source;
            this.state = state;
        }

        @Override
        protected void subscribeActual(org.reactivestreams.Subscriber<? super T> subscriber) {
            source.subscribe(new ReplaySubscriber<>(subscriber, state));
        }
    }

    static final class ReplayObservable<T>
            extends Observable<T> {

        private final Observable<T> source;

        private final ReplayState<T> state;

        ReplayObservable(Observable<T> source, ReplayState<T> state) {
            this.source = source;
            this.state = state;
        }

        @Override
        protected void subscribeActual(Observer<? super T> observer) {
            source.subscribe(new ReplayObserver<>(observer, state));
        }
    }

    static final class ReplaySubscriber<T>
            implements org.reactivestreams.Subscriber<T>, org.reactivestreams.Subscription {

        private final org.reactivestreams.Subscriber<? super T> downstream;

        private final ReplayState<T> state;

        private org.reactivestreams.Subscription upstream;

        private volatile boolean cancelled;

        /**
         * True until the first nonzero request; it is then cleared even if there was no value to
         * replay.
         */
        private boolean firstRequest = true;

        ReplaySubscriber(org.reactivestreams.Subscriber<? super T> downstream, ReplayState<T> state) {
            this.downstream = downstream;
            this.state = state;
        }

        @Override
        public void onSubscribe(org.reactivestreams.Subscription s) {
            // upstream is stored before downstream.onSubscribe because downstream may call request
            // from inside onSubscribe, and request uses upstream.
            this.upstream = s;
            downstream.onSubscribe(this);
        }

        @Override
        public void cancel() {
            org.reactivestreams.Subscription s = upstream;
            cancelled = true;
            s.cancel();
        }

        @Override
        public void request(long n) {
            // A zero request neither uses up the one-time replay nor reaches upstream.
            if (n == 0) {
                return;
            }

            // The first request also delivers the remembered value and counts it against the demand
            if (firstRequest) {
                firstRequest = false;
                T v = state.latest;
                if (v != null && !cancelled) {
                    downstream.onNext(v);
                    // Long.MAX_VALUE means unbounded demand and is passed on unchanged. Any other
                    // amount drops by one for the replayed value: request(3) sends the remembered
                    // value and asks upstream for 2, while request(1) asks upstream for nothing.
                    if (n != Long.MAX_VALUE) {
                        n--;
                        if (n == 0L) {
                            return;
                        }
                    }
                }
            }

            upstream.request(n);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable error) {
            downstream.onError(error);
        }

        @Override
        public void onNext(T value) {
            downstream.onNext(value);
        }
    }

    static final class ReplayObserver<T>
            implements Observer<T> {

        private final Observer<? super T> downstream;

        private final ReplayState<T> state;

        ReplayObserver(Observer<? super T> downstream, ReplayState<T> state) {
            this.downstream = downstream;
            this.state = state;
        }

        @Override
        public void onSubscribe(io.reactivex.disposables.Disposable d) {
            downstream.onSubscribe(d);

            // Observable has no backpressure, so the remembered value is sent right after
            // onSubscribe rather than on a first request. It is skipped if downstream disposed
            // during onSubscribe.
            T v = state.latest;
            if (v != null && !d.isDisposed()) {
                downstream.onNext(v);
            }
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable error) {
            downstream.onError(error);
        }

        @Override
        public void onNext(T value) {
            downstream.onNext(value);
        }
    }
}
