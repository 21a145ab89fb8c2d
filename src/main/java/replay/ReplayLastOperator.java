package replay;

import aq.f_2;
import aq.j_2;
import aq.o_2;
import aq.s_2;
import aq.t_2;

public final class ReplayLastOperator<T> implements s_2<T, T>, j_2<T, T> {

    /**
     * Null default: the null checks in ReplaySubscriber and ReplayObserver mean this shared
     * instance replays nothing until upstream emits.
     */
    private static final ReplayLastOperator<?> EMPTY = new ReplayLastOperator<>(null);

    private final T value;

    private ReplayLastOperator(T value) {
        this.value = value;
    }

    @Override
    public f_2<T> a(f_2<T> upstream) {
        // Each application gets its own state, shared by every subscriber of the returned Flowable
        // but not across separate applications.
        ReplayState<T> state = new ReplayState<>(value);
        return new ReplayFlowable<>(upstream.w(state).e0(), state);
    }

    @Override
    public o_2<T> b(o_2<T> upstream) {
        // As with the Flowable form, one state per application, shared by all observers of the
        // returned Observable.
        ReplayState<T> state = new ReplayState<>(value);
        return new ReplayObservable<>(upstream.C(state).w0(), state);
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
            implements t_2<T>, d00.a_2<T> {

        private final T initial;

        /**
         * Volatile because upstream writes it while new subscribers read it on request or
         * subscribe, possibly on other threads.
         */
        volatile T latest;

        ReplayState(T initial) {
            this.initial = initial;
            this.latest = initial;
        }

        @Override
        public void a(dq.b_2 d) {
        }

        @Override
        public void b(d00.b_2 d) {
        }

        @Override
        public void onComplete() {
            // Resetting on a terminal event means a later subscriber sees the initial value again,
            // not the last value before completion.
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
            extends f_2<T> {

        private final f_2<T> source;

        private final ReplayState<T> state;

        ReplayFlowable(f_2<T> source, ReplayState<T> state) {
            this.source = source;
            this.state = state;
        }

        @Override
        protected void m0(d00.a_2<? super T> subscriber) {
            source.a(new ReplaySubscriber<>(subscriber, state));
        }
    }

    static final class ReplayObservable<T>
            extends o_2<T> {

        private final o_2<T> source;

        private final ReplayState<T> state;

        ReplayObservable(o_2<T> source, ReplayState<T> state) {
            this.source = source;
            this.state = state;
        }

        @Override
        protected void E0(t_2<? super T> observer) {
            source.b(new ReplayObserver<>(observer, state));
        }
    }

    static final class ReplaySubscriber<T>
            implements d00.a_2<T>, d00.b_2 {

        private final d00.a_2<? super T> downstream;

        private final ReplayState<T> state;

        private d00.b_2 upstream;

        private volatile boolean cancelled;

        private boolean firstRequest = true;

        ReplaySubscriber(d00.a_2<? super T> downstream, ReplayState<T> state) {
            this.downstream = downstream;
            this.state = state;
        }

        @Override
        public void b(d00.b_2 s) {
            this.upstream = s;
            downstream.b(this);
        }

        @Override
        public void cancel() {
            d00.b_2 s = upstream;
            // Set before cancelling upstream so a first request arriving afterwards skips the
            // remembered value.
            cancelled = true;
            s.cancel();
        }

        @Override
        public void request(long n) {
            // A zero request is ignored and leaves firstRequest set, so the remembered value waits
            // for a real request.
            if (n == 0) {
                return;
            }

            // The first request also delivers the remembered value and counts it against the demand
            if (firstRequest) {
                firstRequest = false;
                T v = state.latest;
                // A null latest means nothing to replay; the demand then goes to upstream
                // unchanged.
                if (v != null && !cancelled) {
                    downstream.onNext(v);
                    // Long.MAX_VALUE means unbounded and is never decremented. Example: request(1)
                    // with a remembered value emits it, n becomes 0, and upstream gets no request.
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
            implements t_2<T> {

        private final t_2<? super T> downstream;

        private final ReplayState<T> state;

        ReplayObserver(t_2<? super T> downstream, ReplayState<T> state) {
            this.downstream = downstream;
            this.state = state;
        }

        @Override
        public void a(dq.b_2 d) {
            // The downstream gets the disposable first, so it can dispose before the remembered
            // value arrives, which then is skipped.
            downstream.a(d);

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
