/*
 * Holds the MVI store behind the pay button and reports the button's lifecycle to metrics. The
 * store starts in the personalized button state with no user data and no cashback.
 * loadPersonalizedData fills it by combining the default card, avatar and cashback use cases and
 * reducing each combined emission into a new state. onAttach, onPersonalizationFinished and
 * onButtonClick only send analytics events and never touch the store.
 */
package com.yandex.pay.base.presentation.ypaybutton

import android.graphics.drawable.Drawable
import android.util.Log
import com.yandex.pay.base.api.YPayButtonColorScheme
import com.yandex.pay.base.architecture.usecases.execute
import com.yandex.pay.base.core.models.cards.UserCard
import com.yandex.pay.base.core.models.cashback.ButtonCashback
import com.yandex.pay.base.core.usecases.cards.GetDefaultCardUseCase
import com.yandex.pay.base.core.usecases.cashback.ButtonCashbackUseCase
import com.yandex.pay.base.core.usecases.user.GetUserAvatarUseCase
import com.yandex.pay.base.metrica.PayEvent
import com.yandex.pay.base.presentation.ypaybutton.contract.ButtonStoreHost
import com.yandex.pay.base.presentation.ypaybutton.contract.ButtonUserInformation.NoPersonalized
import com.yandex.pay.base.presentation.ypaybutton.contract.ButtonUserInformation.OnlyAvatar
import com.yandex.pay.base.presentation.ypaybutton.contract.ButtonUserInformation.OnlyCard
import com.yandex.pay.base.presentation.ypaybutton.contract.ButtonUserInformation.Personalized
import com.yandex.pay.base.presentation.ypaybutton.contract.YPayButtonSideEffect
import com.yandex.pay.base.presentation.ypaybutton.contract.YPayButtonState
import com.yandex.pay.base.presentation.ypaybutton.contract.YPayButtonState.ButtonState.PERSONALIZED
import com.yandex.pay.base.presentation.ypaybutton.contract.YandexPayButtonSizeRange
import com.yandex.pay.core.di.scopes.ButtonScope
import com.yandex.pay.core.mvi.components.StateContext
import com.yandex.pay.core.mvi.components.Store
import com.yandex.pay.core.mvi.components.StoreConfig
import com.yandex.pay.core.mvi.components.intent
import com.yandex.pay.core.mvi.components.reducer
import com.yandex.pay.core.mvi.components.store
import com.yandex.pay.core.network.metrica.Metrica
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import javax.inject.Inject

@ButtonScope
internal open class BaseButtonStoreHost @Inject constructor(
    buttonScope: CoroutineScope,
    storeConfig: StoreConfig,
    private val metrica: Metrica,
    private val buttonCashbackUseCase: ButtonCashbackUseCase,
    private val getDefaultCardUseCase: GetDefaultCardUseCase,
    private val getUserAvatarUseCase: GetUserAvatarUseCase,
) : ButtonStoreHost {
    /**
     * The initial state shows no card, avatar or cashback until the first combined emission is
     * reduced.
     */
    override val store: Store<YPayButtonState, YPayButtonSideEffect> = store(
        initialState = YPayButtonState(
            buttonState = PERSONALIZED,
            userInformation = NoPersonalized,
            buttonCashback = null,
        ),
        coroutineScope = buttonScope,
        storeConfig = storeConfig,
    )

    /**
     * Sends the shown event each time it is called, with the color scheme resolved against dark
     * mode.
     */
    override fun onAttach(
        colorScheme: YPayButtonColorScheme,
        sizeRange: YandexPayButtonSizeRange,
        isDarkMode: Boolean,
    ) {
        metrica.send(
            event = PayEvent.PayButtonShown(
                colorScheme = colorScheme.toMetrica(isDarkMode),
                size = sizeRange.toMetrica(),
            ),
        )
    }

    override fun loadPersonalizedData() {
        intent {
            // combine emits nothing until each of the three flows has emitted at least once. After
            // that, any new value from any flow produces a fresh triple, so the state can be
            // reduced several times.
            combine(
                execute(getDefaultCardUseCase),
                execute(getUserAvatarUseCase),
                execute(buttonCashbackUseCase),
                ::Triple,
            ).catch {
                // An exception from any source ends the combined flow after logging. The state
                // keeps the last reduced value and stays at NoPersonalized if nothing was reduced
                // yet.
                Log.e(TAG, it.message.toString())
            }.collect { (card, avatar, cashback) ->
                val drawable = avatar?.value
                // A failed cashback result becomes null here rather than failing the flow, so card
                // and avatar still reach the state.
                val buttonCashback = cashback.getOrNull()
                reducer { prepareState(drawable, card, buttonCashback) }
            }
        }
    }

    /**
     * The state comes from the caller, so the event describes whatever state the caller observed
     * rather than the store's current one.
     */
    override fun onPersonalizationFinished(
        colorScheme: YPayButtonColorScheme,
        sizeRange: YandexPayButtonSizeRange,
        state: YPayButtonState,
        isDarkMode: Boolean,
    ) {
        val eventToSend = PayEvent.PayButtonPersonalizationFinished(
            colorScheme = colorScheme.toMetrica(isDarkMode),
            size = sizeRange.toMetrica(),
            state = state.toMetrica(),
            hasAvatar = state.userInformation.hasAvatar,
            hasCashback = state.isCashBackShown(),
            cashbackAmount = state.buttonCashback?.value,
        )

        metrica.send(event = eventToSend)
    }

    override fun onButtonClick() {
        metrica.send(event = PayEvent.PayButtonClick)
    }

    // Chooses the personalization variant from whichever of card and avatar is available
    private fun StateContext<YPayButtonState>.prepareState(
        userAvatar: Drawable?,
        userCard: UserCard?,
        cashback: ButtonCashback?
    ): YPayButtonState {
        // For example, a card with no avatar gives OnlyCard, and neither gives NoPersonalized. The
        // third branch needs both, so the order of the branches does not change the result.
        val userInformation = when {
            userCard != null && userAvatar == null -> OnlyCard(userCard)
            userCard == null && userAvatar != null -> OnlyAvatar(userAvatar)
            userCard != null && userAvatar != null -> Personalized(userCard, userAvatar)
            else -> NoPersonalized
        }

        // copy keeps the existing buttonState; only the user information and cashback are
        // replaced.
        return state.copy(userInformation = userInformation, buttonCashback = cashback)
    }

    private companion object {
        /**
         * Used as the log tag for failures in loadPersonalizedData.
         */
        private const val TAG = "YPayButtonStoreHost"
    }
}
