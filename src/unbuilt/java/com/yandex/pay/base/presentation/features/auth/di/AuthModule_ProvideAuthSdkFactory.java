/*
 * Supplies YandexAuthSdk through AuthModule's provideAuthSdk, which is called on the module's
 * single INSTANCE with the Context resolved from the stored provider.
 */
package com.yandex.pay.base.presentation.features.auth.di;

import android.content.Context;

import com.yandex.authsdk.YandexAuthSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvideAuthSdkFactory implements Factory<YandexAuthSdk> {
  private final Provider<Context> contextProvider;

  public AuthModule_ProvideAuthSdkFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Calls the module method again on each get, so this factory caches no SDK instance.
   */
  @Override
  public YandexAuthSdk get() {
    return provideAuthSdk(contextProvider.get());
  }

  public static AuthModule_ProvideAuthSdkFactory create(Provider<Context> contextProvider) {
    return new AuthModule_ProvideAuthSdkFactory(contextProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so a null SDK is never handed to a
   * dependent.
   */
  public static YandexAuthSdk provideAuthSdk(Context context) {
    return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.provideAuthSdk(context));
  }
}
