/*
 * Creates a KAAS session-token operation by passing the four dependencies straight to its
 * package-private constructor, which this factory can reach because it is in the same package.
 */
package com.solraria.kaas.library.d;

import java.util.concurrent.Executor;
import feature.FeatureFlag;

import com.solraria.kaas.core.security.SecurityController;
import com.solraria.kaas.library.KaasCallback;

import inject.Factory;

public final class KAASFactory {
  public static KAAS create(Executor keyService, KaasCallback usageController, FeatureFlag tokenProvider,
      SecurityController securityController) {
    return new KAAS(keyService, usageController, tokenProvider, securityController);
  }
}
