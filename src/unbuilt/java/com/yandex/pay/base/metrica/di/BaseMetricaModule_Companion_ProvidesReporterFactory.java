/*
 * Supplies an IReporter built from a Context for dependency injection. get asks the context
 * provider for a Context on each call and passes it to the module's companion providesReporter.
 */
package com.yandex.pay.base.metrica.di;

import android.content.Context;

import com.yandex.metrica.IReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseMetricaModule_Companion_ProvidesReporterFactory implements Factory<IReporter> {
  private final Provider<Context> contextProvider;

  public BaseMetricaModule_Companion_ProvidesReporterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IReporter get() {
    return providesReporter(contextProvider.get());
  }

  public static BaseMetricaModule_Companion_ProvidesReporterFactory create(
      Provider<Context> contextProvider) {
    return new BaseMetricaModule_Companion_ProvidesReporterFactory(contextProvider);
  }

  public static IReporter providesReporter(Context context) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // reporter.
    return Preconditions.checkNotNullFromProvides(BaseMetricaModule.Companion.providesReporter(context));
  }
}
