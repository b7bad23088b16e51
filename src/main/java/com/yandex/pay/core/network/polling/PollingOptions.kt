package com.yandex.pay.core.network.polling

import kotlin.time.Duration

/**
 * Options that configure polling behaviour.
 */
data class PollingOptions(
    /**
     * Interval between polling requests.
     */
    val nextInterval: Duration,
    /**
     * Polling timeout.
     */
    val timeout: Duration,
)
