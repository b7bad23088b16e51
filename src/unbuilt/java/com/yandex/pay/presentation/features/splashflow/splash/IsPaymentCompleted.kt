/*
 * Lets SplashViewModel ask its use case whether the payment has completed.
 */
package com.yandex.pay.presentation.features.splashflow.splash

internal suspend fun SplashViewModel.isPaymentCompleted() = isPaymentCompletedUseCase.execute(Unit)
