/*
 * Supplies AuthResultContract instances to Dagger, handing over the YandexAuthSdk provider itself
 * rather than an SDK object.
 */
package com.yandex.pay.base.core.usecases.auth;

import com.yandex.authsdk.YandexAuthSdk;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthResultContract_Factory implements Factory<AuthResultContract> {
  private final Provider<YandexAuthSdk> authSdkProvider;

  public AuthResultContract_Factory(Provider<YandexAuthSdk> authSdkProvider) {
    this.authSdkProvider = authSdkProvider;
  }

  @Override
  public AuthResultContract get() {
    // The provider is passed on unresolved, so get never calls authSdkProvider.get. When the SDK
    // is obtained is left to AuthResultContract.
    return newInstance(authSdkProvider);
  }

  public static AuthResultContract_Factory create(Provider<YandexAuthSdk> authSdkProvider) {
    return new AuthResultContract_Factory(authSdkProvider);
  }

  public static AuthResultContract newInstance(Provider<YandexAuthSdk> authSdkProvider) {
    return new AuthResultContract(authSdkProvider);
  }
}
