/*
 * Wraps the identifier of a single transaction as a value type.
 */
package com.yandex.pay.base.core.models.transaction

import com.yandex.pay.core.network.models.transaction.TransactionId

data class TransactionDetails(
    val transactionId: TransactionId
)
