/*
 * Implements AuthViewModel.Factory by passing the caller's SavedStateHandle to
 * AuthViewModel_Factory.get, which adds the injected dependencies.
 */
package com.yandex.pay.base.presentation.features.auth;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AuthViewModel_Factory_Impl implements AuthViewModel.Factory {
  private final AuthViewModel_Factory delegateFactory;

  AuthViewModel_Factory_Impl(AuthViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AuthViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  /**
   * Wraps one adapter in an InstanceFactory, whose get returns that same adapter each time.
   */
  public static Provider<AuthViewModel.Factory> create(AuthViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AuthViewModel_Factory_Impl(delegateFactory));
  }
}
