package com.yandex.pay;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String VERSION_NAME = "2.3.10";

  public static final String LIBRARY_PACKAGE_NAME = "com.yandex.pay";

  public static final String BUILD_TYPE = "release";

  public static final String CLIENT_MODELS_VERSION = "1.0.0";

  public static final String FLAVOR = "prod";

  public static final String YANDEX_FINGERPRINT = "5D224274D9377C35DA777AD934C65C8CCA6E7A20";

  public static final String ERRORBOOSTER_PROJECT = "YandexPayAndroid";

  public static final String METRICA_API_KEY = "YOUR_METRICA_API_KEY";
}
