/*
 * Drives the splash flow's backend error screen. Retry asks the middlewares to update, then
 * restarts the splash feature with slide animations. Close finishes with a cancelled result.
 * Session, snackbar and store handling are passed to BaseBackendErrorViewModel, and instances come
 * from the assisted Factory with no runtime arguments.
 */
package com.yandex.pay.presentation.features.splashflow.servererror

import androidx.navigation.NavOptions
import com.yandex.pay.YPayResult
import com.yandex.pay.base.data.channels.snackbar.SnackbarDataEmitter
import com.yandex.pay.base.data.middleware.update.MiddlewaresUpdateTrigger
import com.yandex.pay.base.presentation.features.error.BaseBackendErrorViewModel
import com.yandex.pay.bolt.R as BoltR
import com.yandex.pay.core.design.R
import com.yandex.pay.core.di.viewmodel.IViewModelFactory
import com.yandex.pay.core.mvi.components.StoreConfig
import com.yandex.pay.core.navigation.fullscreen.FullscreenRouter
import com.yandex.pay.core.network.models.session.SessionId
import com.yandex.pay.presentation.navigation.api.SplashFeature
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

internal class SplashServerErrorViewModel @AssistedInject constructor(
    storeConfig: StoreConfig,
    sessionId: SessionId,
    snackbarDataEmitter: SnackbarDataEmitter,
    override val router: FullscreenRouter,
    private val middlewaresUpdateTrigger: MiddlewaresUpdateTrigger,
) : BaseBackendErrorViewModel(storeConfig, router, sessionId, snackbarDataEmitter) {

    override fun restartFlow() {
        // The middleware update is requested before navigating, so it is already triggered when
        // the splash feature restarts.
        middlewaresUpdateTrigger.triggerUpdate()
        // setPopUpTo with inclusive true removes the whole splash graph from the back stack, so
        // back navigation cannot return to this error screen.
        router.restartFlow(
            SplashFeature::class.java,
            NavOptions.Builder()
                .setEnterAnim(R.animator.ypay_slide_in_to_right)
                .setExitAnim(R.animator.ypay_slide_out_to_right)
                .setPopUpTo(BoltR.id.splash_graph, true)
                .build()
        )
    }

    override fun close() {
        router.finish(YPayResult.Cancelled)
    }

    @AssistedFactory
    interface Factory : IViewModelFactory.IEmptyArgsViewModelFactory<SplashServerErrorViewModel>
}
