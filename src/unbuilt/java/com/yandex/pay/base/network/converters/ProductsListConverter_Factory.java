/*
 * Creates ProductsListConverter instances, which take no dependencies; the factory holds no state,
 * so create hands back one shared instance.
 */
package com.yandex.pay.base.network.converters;

import dagger.internal.Factory;

public final class ProductsListConverter_Factory implements Factory<ProductsListConverter> {
  @Override
  public ProductsListConverter get() {
    return newInstance();
  }

  public static ProductsListConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductsListConverter newInstance() {
    return new ProductsListConverter();
  }

  /**
   * Holder class: INSTANCE is built when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final ProductsListConverter_Factory INSTANCE = new ProductsListConverter_Factory();
  }
}
