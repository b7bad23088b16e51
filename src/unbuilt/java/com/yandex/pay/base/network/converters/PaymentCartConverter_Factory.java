/*
 * Creates a PaymentCartConverter for dependency injection, drawing its ProductsListConverter from
 * the held provider.
 */
package com.yandex.pay.base.network.converters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentCartConverter_Factory implements Factory<PaymentCartConverter> {
  private final Provider<ProductsListConverter> productsListConverterProvider;

  public PaymentCartConverter_Factory(
      Provider<ProductsListConverter> productsListConverterProvider) {
    this.productsListConverterProvider = productsListConverterProvider;
  }

  @Override
  public PaymentCartConverter get() {
    // Asks the provider for a converter on every call and builds a new PaymentCartConverter each
    // time; any reuse depends on the provider passed to create.
    return newInstance(productsListConverterProvider.get());
  }

  public static PaymentCartConverter_Factory create(
      Provider<ProductsListConverter> productsListConverterProvider) {
    return new PaymentCartConverter_Factory(productsListConverterProvider);
  }

  public static PaymentCartConverter newInstance(ProductsListConverter productsListConverter) {
    return new PaymentCartConverter(productsListConverter);
  }
}
