package service;

import com.solraria.kaas.library.KaasCallback;

import inject.Factory;

/**
 * Each get() builds a new KaasCallback; the graph keeps one through DoubleCheck.
 */
public final class CallbackFactory implements Factory<KaasCallback> {
  private CallbackFactory() {
  }

  @Override
  public KaasCallback get() {
    return new KaasCallback();
  }

  public static CallbackFactory create() {
    return new CallbackFactory();
  }
}
