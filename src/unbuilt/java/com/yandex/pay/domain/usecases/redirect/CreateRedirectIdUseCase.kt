/*
 * Asks the API to create a redirect ID for a payment URL and repeats the request until an attempt
 * succeeds or polling stops. pollingStep judges each attempt's Result, and run unwraps the polling
 * outcome into the Info wrapper around redirectId.
 */
package com.yandex.pay.domain.usecases.redirect

import com.yandex.pay.core.mvi.usecases.UseCase
import com.yandex.pay.core.network.api.pay.YPayApi
import com.yandex.pay.core.network.models.redirect.CreateRedirectIdDto
import com.yandex.pay.core.network.models.redirect.CreateRedirectIdResponseDto
import com.yandex.pay.core.network.polling.PollingOptions
import com.yandex.pay.core.network.polling.PollingStep
import com.yandex.pay.core.network.polling.startPolling
import com.yandex.pay.core.network.request.redirect.CreateRedirectIdRequest

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

import kotlin.time.Duration.Companion.seconds

/**
 * Создает RedirectId и возвращает информацию о нем.
 */
internal class CreateRedirectIdUseCase @Inject constructor(
    private val api: YPayApi,
) : UseCase<String, Result<CreateRedirectIdUseCase.Info>>(Dispatchers.IO) {

    private companion object {
        /**
         * Pacing for the redirect request: one second between attempts and ten seconds overall.
         */
        val POLLING_OPTIONS = PollingOptions(
            delay = 1.seconds,
            timeout = 10.seconds
        )
    }

    override suspend fun run(params: String): Result<Info> {
        // A failure of the polling itself is folded into the same Result as a failed request, so
        // callers get failures through one channel.
        return startPolling(
            block = { pollingFunc(params) },
            step = { pollingStep(it) },
            pollingOptions = POLLING_OPTIONS
        ).getOrElse { Result.failure(it) }
            .map { Info(it.redirectId) }
    }

    private suspend fun pollingFunc(paymentUrl: String): Result<CreateRedirectIdResponseDto> {
        return api.createRedirectId(
            request = CreateRedirectIdRequest(
                body = CreateRedirectIdDto(paymentUrl)
            )
        )
    }

    private fun pollingStep(
        result: Result<CreateRedirectIdResponseDto>
    ): PollingStep {
        return when {
            // Every failed request is retried, whatever its cause, and only a success stops
            // polling.
            result.isSuccess -> PollingStep.Done
            else -> PollingStep.Retry
        }
    }

    @JvmInline
    value class Info(val value: String)
}
