/*
 * Holds a single boolean, so data class equality compares only that flag.
 */
package com.yandex.pay.core.remoteconfig.models

data class SbpConfig(val isSbpFeatureEnabled: Boolean)
