/*
 * Sorts transaction failures into Throwable subtypes that wrap a source exception: network
 * failures, failures with a recognised reason code, and everything else. Reason codes are looked
 * up from their text through a map built once from the enum entries.
 */
package com.yandex.pay.base.core.models.transaction

/**
 * Only the wrapped exception's message and its own cause are passed on; the wrapped exception
 * itself is not set as the cause.
 */
sealed class TransactionError(exception: Throwable) : Throwable(exception.message, exception.cause) {

    class ErrorNetworkConnection(exception: Throwable) : TransactionError(exception)

    /**
     * navigateBackEnabled is true unless the caller passes false.
     */
    class ErrorReasonCode(
        exception: Throwable,
        val reasonCode: Code,
        val navigateBackEnabled: Boolean = true
    ) : TransactionError(exception) {
        enum class Code(
            private val reasonCodeText: String
        ) {
            INVALID_CONFIRMATION_CODE(
                reasonCodeText = "INVALID_CONFIRMATION_CODE"
            ),
            NOT_ENOUGH_FUNDS(
                reasonCodeText = "NOT_ENOUGH_FUNDS"
            ),
            CARD_LIMIT_EXCEEDED(
                reasonCodeText = "CARD_LIMIT_EXCEEDED"
            ),
            CARD_EXPIRED(
                reasonCodeText = "CARD_EXPIRED"
            ),
            CARD_OPERATION_NOT_AVAILABLE(
                reasonCodeText = "CARD_OPERATION_NOT_AVAILABLE"
            ),
            PAYMENT_TIMEOUT(
                reasonCodeText = "PAYMENT_TIMEOUT"
            ),
            INVALID_AMOUNT(
                reasonCodeText = "INVALID_AMOUNT"
            ),
            TRANSACTION_AQCUIRING_ERROR(
                reasonCodeText = "TRANSACTION_AQCUIRING_ERROR"
            ),
            ORDER_TTL_REACHED(
                reasonCodeText = "ORDER_TTL_REACHED"
            ),
            THREEDS_ERROR(
                reasonCodeText = "THREEDS_ERROR"
            );

            companion object {
                /**
                 * Keyed by each entry's text, which matches its name for every entry here, so
                 * lookup is an exact, case-sensitive string match.
                 */
                private val reasonCodeMap = entries.associateBy(
                    keySelector = Code::reasonCodeText
                )

                /**
                 * Returns null for null or unknown text: "NOT_ENOUGH_FUNDS" gives
                 * NOT_ENOUGH_FUNDS, while "not_enough_funds" gives null.
                 */
                fun searchReasonCode(reasonCode: String?): Code? =
                    Code.reasonCodeMap[reasonCode]
            }
        }
    }

    class Other(exception: Throwable) : TransactionError(exception)
}
