/*
 * Transaction types, each exposed through IKeyEnum by a fixed integer key, with REFUND keyed as
 * 0x20.
 */
package com.yandex.pay.feature.nfc.impl.internal.tools.ownimpl.enums

enum class TransactionTypeEnum(override val key: Int) :
    IKeyEnum {
    PURCHASE(0),
    CASH_ADVANCE(1),
    CASHBACK(9),
    REFUND(0x20);
}
