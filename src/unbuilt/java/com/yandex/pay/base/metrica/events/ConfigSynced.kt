package com.yandex.pay.base.metrica.events

import com.yandex.pay.core.analytics.api.Event

/**
 * Синхронизировали хоть как то RemoteConfig
 */
data class ConfigSynced(
    val isSuccess: Boolean,
    val syncTimeMs: Long,
    override val name: String = "remote_config_synced_state",
    override val description: String = "Синхронизация RemoteConfig завершилась",
    override val additionalParams: Map<String, String> =
        mapOf(
            "is_success" to isSuccess.toString(),
            "sync_time_ms" to syncTimeMs.toString()
        ),
) : Event()
