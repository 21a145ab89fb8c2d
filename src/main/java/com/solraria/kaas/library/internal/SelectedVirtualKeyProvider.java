package com.solraria.kaas.library.internal;

import io.reactivex.Single;

import com.solraria.kaas.core.VirtualKeyPrivate;
import com.solraria.kaas.core.repository.VirtualKeyRepository;
import com.solraria.kaas.library.exception.NoSelectedVirtualKeyException;
import com.solraria.kaas.library.exception.VirtualKeyException;
import com.solraria.kaas.library.storage.SessionStore;

import javax.inject.Inject;

/**
 * Resolves the virtual key currently selected in the preferences.
 */
public final class SelectedVirtualKeyProvider {

  private final SessionStore preferences;
  private final VirtualKeyRepository virtualKeyRepository;

  @Inject
  public SelectedVirtualKeyProvider(SessionStore preferences, VirtualKeyRepository virtualKeyRepository) {
    this.preferences = preferences;
    this.virtualKeyRepository = virtualKeyRepository;
  }

  /**
   * Get selected virtual key from the preferences. If exists,
   * returns a success with the instance. otherwise, a failure with specific error.
   *
   * @return task with selected instance or error.
   */
  public final Single<VirtualKeyPrivate> getSelectedVirtualKey() {
    // "0" marks that no key has been selected
    final String keyId = preferences.getValue(
        SessionStore.SessionKey.SELECTED_VIRTUAL_KEY_ID, "0");
    // A stored id equal to the default "0" counts as no selection, so a real key id must never be
    // "0".
    if (keyId.equals("0")) {
      return Single.error(new NoSelectedVirtualKeyException(
          "Select one `VirtualKey` using `KaaS#selectVirtualKey()` first"));
    }
    // Only the first key listed for the id is used; an empty list makes
    // get(0) throw IndexOutOfBoundsException.
    return virtualKeyRepository.getVirtualKeysByOwner(keyId)
        .map(list -> list.get(0))
        .onErrorResumeNext((io.reactivex.functions.Function<Throwable, Single<VirtualKeyPrivate>>) e -> {
          // The incoming error is discarded, so callers see only this message and not the original
          // cause.
          return Single.error(new VirtualKeyException("Selected VirtualKey no longer exists"));
        });
  }
}
