/*
 * Builds the view model for a payment screen that pairs card entry with a payment summary.
 * Card-entry state and behaviour come from the add-card base view model, and this class adds the
 * payment part. On creation it reads a JSON summary from saved state and decodes it. It then
 * starts an intent that collects user details, reads the legal flag and reduces both into
 * State.paymentPartState, which stays Loading until the first emission. copyState lets the base
 * class write card-input changes back into State, and selectUser opens the change-user flow.
 */
package com.yandex.pay.base.presentation.features.payment.cardinputflow.common

import androidx.lifecycle.SavedStateHandle
import com.yandex.pay.base.architecture.usecases.execute
import com.yandex.pay.base.core.usecases.cardbinding.CardBindingInteractor
import com.yandex.pay.base.core.usecases.cards.GetCardsUseCase
import com.yandex.pay.base.core.usecases.flags.ShowLegalUseCase
import com.yandex.pay.base.core.usecases.nfc.IsNfcSupportedAndRequiredUseCase
import com.yandex.pay.base.core.usecases.user.GetUserDetailsUseCase
import com.yandex.pay.base.data.repositories.nfc.PopupNfcHintCache
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.base.BaseAddCardViewModel
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.contract.AddCardUiState
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.CardNumberFormatter
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.ExpirationDateFormatter
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.ExpirationDateParser
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.NetworkImageFacade
import com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.addcard.utils.validators.ValidationFacade
import com.yandex.pay.base.presentation.features.payment.SummaryState
import com.yandex.pay.base.presentation.features.payment.actionhandlers.IAvatarActionsHandler
import com.yandex.pay.base.presentation.navigation.api.ChangeAuthorizedUserFeature
import com.yandex.pay.core.mvi.components.StoreConfig
import com.yandex.pay.core.mvi.components.intent
import com.yandex.pay.core.mvi.components.reducer
import com.yandex.pay.core.navigation.Router
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * The starting state has empty card input, and its payment part defaults to Loading through State.
 */
internal abstract class BasePaymentCardInputViewModel(
    storeConfig: StoreConfig,
    router: Router,
    savedStateHandle: SavedStateHandle,
    cardBindingInteractor: CardBindingInteractor,
    validationFacade: ValidationFacade,
    networkImageFacade: NetworkImageFacade,
    cardNumberFormatter: CardNumberFormatter,
    expirationDateFormatter: ExpirationDateFormatter,
    expirationDateParser: ExpirationDateParser,
    getCardsUseCase: GetCardsUseCase,
    isNfcSupportedAndRequiredUseCase: IsNfcSupportedAndRequiredUseCase,
    popupNfcHintCache: PopupNfcHintCache,
    private val getUserDetailsUseCase: GetUserDetailsUseCase,
    internal val showLegalUseCase: ShowLegalUseCase,
) : BaseAddCardViewModel<State>(
    storeConfig = storeConfig,
    router = router,
    initialState = State(addCardUiState = AddCardUiState.empty),
    cardBindingInteractor = cardBindingInteractor,
    validationFacade = validationFacade,
    networkImageFacade = networkImageFacade,
    cardNumberFormatter = cardNumberFormatter,
    expirationDateFormatter = expirationDateFormatter,
    expirationDateParser = expirationDateParser,
    getCardsUseCase = getCardsUseCase,
    isNfcSupportedAndRequiredUseCase = isNfcSupportedAndRequiredUseCase,
    popupNfcHintCache = popupNfcHintCache
), IAvatarActionsHandler {

    /**
     * A missing summary argument throws IllegalArgumentException, so the screen cannot be built
     * without one. Malformed JSON fails inside decodeFromString instead.
     */
    init {
        // The summary is passed as a JSON-encoded SummaryState argument
        val summaryStateJson = savedStateHandle.get<String>(SUMMARY_ARG_KEY)
            ?: throw IllegalArgumentException("Not passed args, please provide SummaryState instance")
        val summaryState = Json.decodeFromString<SummaryState>(summaryStateJson)
        initPaymentPart(summaryState)
    }

    /**
     * Each emission from the user-details flow rebuilds the whole payment part. The decoded
     * summary stays fixed, while the legal flag is read again and the avatar refreshed every time.
     */
    private fun initPaymentPart(summaryState: SummaryState) = intent {
        execute(getUserDetailsUseCase).collect { userDetails ->
            val showLegal = showLegalUseCase.execute(Unit)
            reducer {
                // userDetails may be null, or may lack an avatar, and either case leaves
                // userAvatar null.
                state.copy(
                    paymentPartState = PaymentPartState.Content(
                        summaryState = summaryState,
                        showLegal = showLegal,
                        userAvatar = userDetails?.avatar?.drawable
                    )
                )
            }
        }
    }

    /**
     * The base class calls this to merge updated card input into State, leaving paymentPartState
     * as it was.
     */
    override fun copyState(state: State, addCardUiState: AddCardUiState) =
        state.copy(addCardUiState = addCardUiState)

    /**
     * Handles the avatar action by asking the router to start the change-authorized-user flow.
     */
    override fun selectUser() {
        router.navToFlow(ChangeAuthorizedUserFeature::class.java)
    }

    internal companion object {
        /**
         * Callers must store the JSON-encoded SummaryState in saved state under this key.
         */
        const val SUMMARY_ARG_KEY = "summary"
    }
}
