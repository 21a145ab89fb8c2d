/*
 * Runs submitted tasks on a shared pool of named worker threads by wrapping a ThreadPoolExecutor
 * that queues work in an unbounded FIFO queue.
 */
package com.solraria.kaas.library.concurrency;

import java.util.concurrent.Executor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class WorkerExecutor implements Executor {

  private static final TimeUnit keepAliveUnit = TimeUnit.SECONDS;

  private final BlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();

  private final ThreadFactory threadFactory = new NamedThreadFactory();

  /**
   * Three core threads run tasks. Because the queue never fills, later tasks wait in it rather
   * than starting threads up to five, and the ten-second keep-alive only affects threads beyond
   * the core.
   */
  private final ThreadPoolExecutor executor = new ThreadPoolExecutor(
      3,
      5,
      10,
      keepAliveUnit,
      queue,
      threadFactory
  );

  @Override
  public final void execute(Runnable runnable) {
    // Null is rejected here with IllegalArgumentException before the pool sees it.
    if (runnable == null) {
      throw new IllegalArgumentException("Runnable to execute cannot be null");
    }
    executor.execute(runnable);
  }

  @Inject
  public WorkerExecutor() {}

  static final class NamedThreadFactory implements ThreadFactory {

    private int counter = 0;

    @Override
    public final Thread newThread(Runnable runnable) {
      // Threads are numbered in creation order: rabbit_0, rabbit_1 and so on.
      return new Thread(runnable, "rabbit_" + counter++);
    }
  }
}
