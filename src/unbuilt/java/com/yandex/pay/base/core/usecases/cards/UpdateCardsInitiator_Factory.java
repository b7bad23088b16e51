/*
 * Gives Dagger UpdateCardsInitiator objects, each built from a CoroutineScopes taken from the
 * stored provider.
 */
package com.yandex.pay.base.core.usecases.cards;

import com.yandex.pay.core.utils.coroutines.CoroutineScopes;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateCardsInitiator_Factory implements Factory<UpdateCardsInitiator> {
  private final Provider<CoroutineScopes> coroutineScopesProvider;

  public UpdateCardsInitiator_Factory(Provider<CoroutineScopes> coroutineScopesProvider) {
    this.coroutineScopesProvider = coroutineScopesProvider;
  }

  @Override
  public UpdateCardsInitiator get() {
    // The scopes provider is read on each call and a new initiator is built every time. Whether
    // initiators share one CoroutineScopes depends on how that provider is bound.
    return newInstance(coroutineScopesProvider.get());
  }

  public static UpdateCardsInitiator_Factory create(
      Provider<CoroutineScopes> coroutineScopesProvider) {
    return new UpdateCardsInitiator_Factory(coroutineScopesProvider);
  }

  public static UpdateCardsInitiator newInstance(CoroutineScopes coroutineScopes) {
    return new UpdateCardsInitiator(coroutineScopes);
  }
}
