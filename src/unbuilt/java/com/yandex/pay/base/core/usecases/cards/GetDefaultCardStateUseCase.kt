/*
 * Maps the stream of user card states into a default-card status on the main-immediate dispatcher.
 * An Initial state becomes NoData. A Data state is classified by statusForData into NoCards,
 * FoundCard or NoDefaultCard.
 */
package com.yandex.pay.base.core.usecases.cards

import com.yandex.pay.base.architecture.usecases.FlowUseCase
import com.yandex.pay.base.architecture.usecases.execute
import com.yandex.pay.base.core.models.cards.DefaultCardState
import com.yandex.pay.base.core.models.cards.UserCard
import com.yandex.pay.base.core.models.cards.UserCardState
import com.yandex.pay.core.utils.coroutines.CoroutineDispatchers

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class GetDefaultCardStateUseCase @Inject constructor(
    coroutineDispatchers: CoroutineDispatchers,
    private val getCardsStateUseCase: GetCardsStateUseCase,
) : FlowUseCase<Unit, DefaultCardState>(coroutineDispatchers.mainImmediate) {

    override fun run(params: Unit): Flow<DefaultCardState> {
        return getCardsStateUseCase.execute().map { state ->
            when (state) {
                is UserCardState.Initial -> DefaultCardState.NoData
                is UserCardState.Data -> {
                    statusForData(data = state.value)
                }
            }

        }
    }

    // A default card is reported only when exactly one card is marked as default.
    private fun statusForData(data: List<UserCard>): DefaultCardState {
        // The empty check comes first so that having no cards at all is reported as NoCards rather
        // than NoDefaultCard.
        return if (data.isEmpty()) {
            DefaultCardState.NoCards
        } else {
            // singleOrNull returns null both when no card is default and when two or more are. For
            // example, two default cards give NoDefaultCard, just as zero do.
            data.singleOrNull { it.isDefault }
                ?.let { DefaultCardState.FoundCard(card = it) }
                ?: DefaultCardState.NoDefaultCard
        }
    }
}
