/*
 * Returns the currently selected virtual key as the public VirtualKey type, failing at once when
 * no SDK session is open. The provider supplies the internal key and the mapper converts it, and
 * SdkOperation wraps the resulting Single in a callable.
 */
package com.solraria.kaas.library.d;

import java.util.concurrent.Executor;

import io.reactivex.Single;

import com.solraria.kaas.library.KaasCallback;
import com.solraria.kaas.library.storage.SessionStore;
import com.solraria.kaas.library.mapping.VirtualKeyMapper;
import com.solraria.kaas.library.exception.SessionClosedException;
import com.solraria.kaas.library.external.VirtualKey;
import com.solraria.kaas.library.internal.SelectedVirtualKeyProvider;

import javax.inject.Inject;

/**
 * Get the current selected VirtualKey
 */
public class GetSelectedVirtualKey extends SdkOperation<VirtualKey, Object> {

  private final SessionStore sessionState;
  private final VirtualKeyMapper keyMapper;
  private final SelectedVirtualKeyProvider keyStore;

  @Inject
  public GetSelectedVirtualKey(
      Executor sdkContext,
      KaasCallback sdk,
      SessionStore sessionState,
      VirtualKeyMapper keyMapper,
      SelectedVirtualKeyProvider keyStore) {
    super(sdkContext);
    this.sessionState = sessionState;
    this.keyMapper = keyMapper;
    this.keyStore = keyStore;
  }

  @Override
  protected final Single<VirtualKey> execute(Object params) {
    // Checked when execute is called, which the base class does while building the callable, so a
    // session opened later does not affect a callable that is already built.
    if (!sessionState.isOpen(SessionStore.SessionKey.SESSION_OPEN)) {
      return Single.error(
          new SessionClosedException("SDK session is closed, call KAAS#openSession() first"));
    }
    // Any error from the provider passes through untouched; only a successful key reaches the
    // mapper.
    return keyStore
        .getSelectedVirtualKey()
        .map(keyMapper::toVirtualKey);
  }

  @Override
  protected final String getOperationName() {
    return "GetSelectedVirtualKey";
  }
}
