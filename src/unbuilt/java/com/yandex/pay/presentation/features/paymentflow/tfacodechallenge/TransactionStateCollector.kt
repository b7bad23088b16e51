/*
 * Feeds each transaction state from a flow into the code-challenge view model, ignoring every
 * state that is not TfaCodeChallenge. For a challenge state it copies the transaction id and both
 * budgets onto the view model, starts a retry timer when none exists yet, and then asks the view
 * model to compute the next screen state through the intent's reducer.
 */
package com.yandex.pay.presentation.features.paymentflow.tfacodechallenge

import com.yandex.pay.base.core.models.transaction.TransactionState
import com.yandex.pay.core.mvi.components.IntentContext
import com.yandex.pay.core.mvi.components.reducer
import com.yandex.pay.presentation.features.paymentflow.tfacodechallenge.contract.CodeChallengeSideEffect
import com.yandex.pay.presentation.features.paymentflow.tfacodechallenge.contract.CodeChallengeState

import kotlinx.coroutines.flow.FlowCollector

internal class TransactionStateCollector<T : Any>(
    private val viewModel: TfaCodeChallengeViewModel,
    private val intent: IntentContext<CodeChallengeState, CodeChallengeSideEffect>,
) : FlowCollector<TransactionState> {

    override suspend fun emit(value: TransactionState) {
        (value as? TransactionState.TfaCodeChallenge)?.let { state ->
            if (viewModel.transactionId == null || viewModel.transactionId != state.transactionId) {
                viewModel.transactionId = state.transactionId
            }
            // The retry timer is only created once per challenge screen
            if (viewModel.timer == null) {
                // With a null secondsToRetry no timer is made, so a later state that carries
                // seconds can still create one.
                state.secondsToRetry?.let { seconds ->
                    with(viewModel) {
                        timer = createTimer(seconds)
                        startTimer()
                    }
                }
            }
            viewModel.submitBudget = state.submitBudget
            viewModel.retryBudget = state.retryBudget
            // The budgets are assigned above, so they already hold this state's values when
            // getNewState runs.
            intent.reducer { viewModel.getNewState(state) }
        }
    }
}
