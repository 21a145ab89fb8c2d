package service;

import com.solraria.kaas.library.concurrency.WorkerExecutor;

import inject.Factory;

/**
 * Each get() builds a new WorkerExecutor; the graph keeps one through DoubleCheck.
 */
public final class ThreadPoolFactory implements Factory<WorkerExecutor> {
  private ThreadPoolFactory() {
  }

  @Override
  public WorkerExecutor get() {
    return new WorkerExecutor();
  }

  public static ThreadPoolFactory create() {
    return new ThreadPoolFactory();
  }
}
