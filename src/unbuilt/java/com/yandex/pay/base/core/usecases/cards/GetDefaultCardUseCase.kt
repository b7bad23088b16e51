/*
 * Narrows the default-card status stream to the card itself. NoData states are dropped, FoundCard
 * yields its card, and every other status yields null.
 */
package com.yandex.pay.base.core.usecases.cards

import com.yandex.pay.base.architecture.usecases.FlowUseCase
import com.yandex.pay.base.architecture.usecases.execute
import com.yandex.pay.base.core.models.cards.DefaultCardState
import com.yandex.pay.base.core.models.cards.UserCard
import com.yandex.pay.core.utils.coroutines.CoroutineDispatchers

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map

internal class GetDefaultCardUseCase @Inject constructor(
    coroutineDispatchers: CoroutineDispatchers,
    private val getDefaultCardStateUseCase: GetDefaultCardStateUseCase,
) : FlowUseCase<Unit, UserCard?>(coroutineDispatchers.mainImmediate) {

    override fun run(params: Unit): Flow<UserCard?> {
        // Because NoData is filtered out, a null here means card data has loaded but there are no
        // cards or no single default card.
        return getDefaultCardStateUseCase.execute()
            .filterNot { it is DefaultCardState.NoData }
            .map { state ->
                (state as? DefaultCardState.FoundCard)?.card
            }
    }
}
