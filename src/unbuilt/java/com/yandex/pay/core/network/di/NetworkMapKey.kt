/*
 * Dagger map key that lets multibound entries be keyed by a NetworkName value.
 */
package com.yandex.pay.core.network.di

import com.yandex.pay.core.network.common.NetworkName
import dagger.MapKey

@MapKey
@Retention(AnnotationRetention.RUNTIME)
internal annotation class NetworkMapKey(val value: NetworkName)
