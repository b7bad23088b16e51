package com.yandex.pay.base.presentation.features.cardsflow.cardbindingflow.backedfeedback

/**
 * Состояние экрана о результате запроса к бэкенду для сабмита карты.
 *
 * @property userDetailsState Информация, полученная на бэке о пользователе.
 *
 * @property feedbackState Результат запроса к бэкенду.
 */
data class AddCardBackendFeedbackUiState(
    val userDetailsState: UserDetailsState,
    val feedbackState: FeedbackState,
) {
    /**
     * Both parts start as Loading. The fields are vals, so later states come from copy() and this
     * shared instance is never reassigned.
     */
    companion object {
        /**
         * Начальное состояние - загрузка.
         */
        val INITIAL = AddCardBackendFeedbackUiState(
            userDetailsState = UserDetailsState.Loading,
            feedbackState = FeedbackState.Loading,
        )
    }
}
