/*
 * Holds the Plus trial toggle answer, which can be true, false or null.
 */
package com.yandex.pay.base.presentation.features.payment

data class PlusTrial(val isToggleAccepted: Boolean?)
