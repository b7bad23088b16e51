/*
 * Builds session ids by joining three parts with dots: the merchant id, a random eight-character
 * postfix and the current markNow value. Every call draws a new postfix.
 */
package com.yandex.pay.session

import com.yandex.pay.base.api.MerchantData
import com.yandex.pay.core.network.models.session.SessionId
import com.yandex.pay.core.network.utils.markNow
import javax.inject.Inject

internal class SessionIdGenerator @Inject constructor(
    val merchantData: MerchantData
) {
    fun generateSessionId(): SessionId =
        SessionId(
            value = "${merchantData.id.value}.${generateRandomPostfix()}.${markNow().value}"
        )

    /**
     * Picks each character independently from 62 letters and digits, for example aB3xYz9Q.
     */
    private fun generateRandomPostfix(): String {
        val chars = ('a'..'z') + ('A'..'Z') + ('0'..'9')
        return (1..POSTFIX_SIZE)
            .map { chars.random() }
            .joinToString("")
    }

    private companion object {
        private const val POSTFIX_SIZE = 8
    }
}
