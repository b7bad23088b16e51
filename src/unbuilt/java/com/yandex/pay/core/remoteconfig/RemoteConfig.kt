/*
 * Declares read access to grouped settings plus a sync status exposed as a StateFlow. SyncState
 * has four cases, and isSyncFinished is true for both Finished and Failed. It therefore shows that
 * syncing has ended, not that it succeeded.
 */
package com.yandex.pay.core.remoteconfig

import com.yandex.pay.core.remoteconfig.models.BadgesConfig
import com.yandex.pay.core.remoteconfig.models.RedirectionConfig
import com.yandex.pay.core.remoteconfig.models.SbpConfig
import com.yandex.pay.core.remoteconfig.models.SuccessBannerConfig
import com.yandex.pay.core.remoteconfig.models.TrialToggleFeatureConfig
import com.yandex.pay.core.remoteconfig.models.UserDiscountConfig
import com.yandex.pay.core.remoteconfig.models.WidgetsConfig
import kotlinx.coroutines.flow.StateFlow

interface RemoteConfig {
    val successBannerConfig: SuccessBannerConfig
    val redirectionConfig: RedirectionConfig
    val userDiscountConfig: UserDiscountConfig
    val trialToggleFeatureConfig: TrialToggleFeatureConfig
    val badgesConfig: BadgesConfig
    /**
     * Plain Long with no unit type, so the Ms suffix carries the unit.
     */
    val remoteConfigSynchronizationTimeoutMs: Long
    val sbpConfig: SbpConfig
    val widgetsConfig: WidgetsConfig

    val syncState: StateFlow<SyncState>

    sealed interface SyncState {
        val isSyncFinished: Boolean

        // Initial and Loading both report not finished, so only the Finished and Failed cases are
        // told apart.
        data object Initial : SyncState {
            override val isSyncFinished: Boolean = false
        }

        data object Loading : SyncState {
            override val isSyncFinished: Boolean = false
        }

        data object Finished : SyncState {
            override val isSyncFinished: Boolean = true
        }

        // Failed also reports finished, so checking isSyncFinished alone cannot tell failure from
        // success; match on the case instead.
        data object Failed : SyncState {
            override val isSyncFinished: Boolean = true
        }
    }

    /**
     * The block runs with this config as receiver, so synced { sbpConfig } returns the SbpConfig,
     * and T is whatever the block returns.
     */
    suspend fun <T> synced(config: RemoteConfig.() -> T): T
}
