/*
 * Base class for SDK operations. A subclass supplies either a Single through execute or a Flowable
 * through createFlowable. toSingleCallable or toFlowableCallable then wraps that stream with
 * unauthorized-error handling, logging and subscription on the injected executor, and hands it to
 * a callable wrapper. The wrappers move from PENDING to RUNNING to COMPLETED as subscribers start
 * and finish. An optional fallback operation runs when an ApiUnauthorizedException occurs, after
 * which the stream fails with SessionClosedException.
 */
package com.solraria.kaas.library.d;

import java.util.concurrent.Executor;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import com.solraria.kaas.core.repository.exception.ApiUnauthorizedException;
import com.solraria.kaas.library.Callable;
import com.solraria.kaas.library.OperationGuard;
import com.solraria.kaas.library.exception.SessionClosedException;
import com.solraria.kaas.logging.Plop;

import org.reactivestreams.Publisher;

abstract class SdkOperation<T, Params> {

  private final Executor context;
  /**
   * Null when the one-argument constructor is used, which turns off the unauthorized handling.
   */
  private final SdkOperation<Boolean, Object> fallback;

  SdkOperation(Executor context) {
    this.context = context;
    this.fallback = null;
  }

  SdkOperation(Executor sdkContext, SdkOperation<Boolean, Object> fallback) {
    this.context = sdkContext;
    this.fallback = fallback;
  }

  /**
   * Default for operations that only produce a Single; calling toFlowableCallable on such a
   * subclass throws here, synchronously.
   */
  protected Flowable<T> createFlowable(Params params) {
    throw new UnsupportedOperationException("Method not found in implementation");
  }

  protected abstract String getOperationName();

  /**
   * Counterpart of createFlowable for single-value operations; subclasses that only stream leave
   * this throwing.
   */
  protected Single<T> execute(Params params) {
    throw new UnsupportedOperationException("Method not found in implementation");
  }

  private SingleSource applyScheduler(Single<T> stream) {
    // subscribeOn moves the subscription, and so the upstream work, onto the SDK executor; the
    // calling thread only builds the chain.
    return stream.subscribeOn(io.reactivex.schedulers.Schedulers.from(context));
  }

  private Publisher applyFlowableScheduler(Flowable<T> stream) {
    return stream.subscribeOn(io.reactivex.schedulers.Schedulers.from(context));
  }

  public Callable<T, Flowable<T>> toFlowableCallable(Params params) {
    // createFlowable runs now, when the callable is built, so any checks inside it happen once, at
    // this point. The error mapping comes before the logging hooks, so logError sees the mapped
    // error, not the original unauthorized one.
    return new FlowableCallable(
        createFlowable(params)
            .onErrorResumeNext((io.reactivex.functions.Function<Throwable, Publisher<? extends T>>) throwable -> retryFlowableOnUnauthorized(throwable))
            .doOnError(throwable -> logError(params, throwable))
            .doOnNext(result -> logSuccess(params, result))
            .doOnCancel(() -> logAborted(params))
            .compose(stream -> applyFlowableScheduler(stream))
    );
  }

  // On an unauthorized API error the fallback runs first, then the stream fails as session closed
  private Publisher retryFlowableOnUnauthorized(Throwable throwable) throws Exception {
    // The Boolean from the fallback is ignored. If the fallback itself fails, its error replaces
    // the SessionClosedException. Errors other than ApiUnauthorizedException pass through
    // unchanged.
    return throwable instanceof ApiUnauthorizedException && fallback != null ?
        fallback.execute(null)
            .toFlowable()
            .flatMap(SdkOperation::sessionClosedPublisher) : Flowable.error(throwable);
  }

  private static Publisher sessionClosedPublisher(Boolean sessionClosed) throws Exception {
    return Flowable.error(
        new SessionClosedException("SDK session is closed, call KAAS#openSession() first"));
  }

  public Callable<T, Single<T>> toSingleCallable(Params params) {
    // Same pipeline as the flowable form. execute runs now, the unauthorized mapping comes before
    // logError, and doOnSuccess logs the single value. doOnDispose logs an abort when the
    // subscriber disposes before completion.
    return new SingleCallable(
        execute(params)
            .onErrorResumeNext((io.reactivex.functions.Function<Throwable, SingleSource<? extends T>>) throwable -> retrySingleOnUnauthorized(throwable))
            .doOnError(throwable -> logError(params, throwable))
            .doOnSuccess(result -> logSuccess(params, result))
            .doOnDispose(() -> logAborted(params))
            .compose(single -> applyScheduler(single))
    );
  }

  private SingleSource retrySingleOnUnauthorized(Throwable throwable) throws Exception {
    return throwable instanceof ApiUnauthorizedException && fallback != null ?
        fallback.execute(null)
            .flatMap(SdkOperation::sessionClosedSingle) : Single.error(throwable);
  }

  private static SingleSource sessionClosedSingle(Boolean sessionClosed) throws Exception {
    return Single.error(
        new SessionClosedException("SDK session is closed, call KAAS#openSession() first"));
  }

  /**
   * With null params only the error class name is logged; otherwise params.toString() is appended
   * to the message.
   */
  private void logError(Params params, Throwable throwable) throws Exception {
    Plop.tag(getOperationName());
    if (params != null) {
      Plop.e(throwable, "Error: %s.\nParams: %s", throwable.getClass().getCanonicalName(),
          params.toString());
    } else {
      Plop.e(throwable, "Error: %s.", throwable.getClass().getCanonicalName());
    }
  }

  private void logSuccess(Params params, Object result) throws Exception {
    Plop.tag(getOperationName());
    if (params != null) {
      Plop.i("Success.\nParams: %s.\nResult: %s", params.toString(), result.toString());
    } else {
      Plop.i("Success.\nResult: %s", result.toString());
    }
  }

  private void logAborted(Params params) throws Exception {
    Plop.tag(getOperationName());
    if (params != null) {
      Plop.w("Aborted.\nParams: %s", params.toString());
    } else {
      Plop.w("Aborted");
    }
  }

  /**
   * Wraps a multi-value stream. It cannot be executed as a blocking call, and its state becomes
   * COMPLETED only on normal completion, since no hook handles errors or cancellation.
   */
  final class FlowableCallable implements Callable {

    private final Flowable<T> flowable;
    private Callable.State state = Callable.State.PENDING;
    private org.reactivestreams.Subscription subscription;

    FlowableCallable(Flowable<T> flowable) {
      this.flowable = flowable;
    }

    @Override
    public final T execute() throws Throwable {
      throw new UnsupportedOperationException(
          "This method may emit multiple values, use asynchronous execution");
    }

    @Override
    @Deprecated
    public final Object getLegacyResult() {
      // Passes the current state to OperationGuard.checkPending before handing out the stream. The
      // state itself changes only when a caller subscribes to the returned stream.
      updateState(state);
      return flowable
          .doOnSubscribe(FlowableCallable.this::onStart)
          .doOnComplete(FlowableCallable.this::onComplete);
    }

    @Override
    public final Object getResult() {
      updateState(state);
      return flowable
          .doOnSubscribe(FlowableCallable.this::onStart)
          .doOnComplete(FlowableCallable.this::onComplete);
    }

    public void updateState(Callable.State newState) {
      OperationGuard.checkPending(this, newState);
    }

    private void onStart(org.reactivestreams.Subscription s) throws Exception {
      subscription = s;
      state = Callable.State.RUNNING;
    }

    private void onComplete() throws Exception {
      state = Callable.State.COMPLETED;
    }
  }

  /**
   * Single-value wrapper. Unlike the flowable one it can block, and doAfterTerminate marks it
   * COMPLETED after either success or error.
   */
  final class SingleCallable implements Callable {

    private final Single<T> single;
    private Callable.State state = Callable.State.PENDING;
    private io.reactivex.disposables.Disposable subscription;

    SingleCallable(Single<T> single) {
      this.single = single;
    }

    @Override
    public final T execute() throws Throwable {
      updateState(state);
      // blockingGet subscribes and waits on the calling thread while the work runs on the SDK
      // executor, then returns the value or rethrows the error.
      return single
          .doOnSubscribe(SingleCallable.this::onStartBlocking)
          .doAfterTerminate(SingleCallable.this::onBlockingComplete)
          .blockingGet();
    }

    @Override
    @Deprecated
    public final Object getLegacyResult() {
      updateState(state);
      return single
          .doOnSubscribe(SingleCallable.this::onStart)
          .doAfterTerminate(SingleCallable.this::onComplete);
    }

    @Override
    public final Object getResult() {
      updateState(state);
      return single
          .doOnSubscribe(SingleCallable.this::onStart)
          .doAfterTerminate(SingleCallable.this::onComplete);
    }

    public void updateState(Callable.State newState) {
      OperationGuard.checkPending(this, newState);
    }

    private void onStart(io.reactivex.disposables.Disposable d) throws Exception {
      subscription = d;
      state = Callable.State.RUNNING;
    }

    private void onStartBlocking(io.reactivex.disposables.Disposable d) throws Exception {
      subscription = d;
      state = Callable.State.RUNNING;
    }

    private void onComplete() throws Exception {
      state = Callable.State.COMPLETED;
    }

    private void onBlockingComplete() throws Exception {
      state = Callable.State.COMPLETED;
    }
  }
}
