/*
 * Closed set of billing contact states, so a when over them needs no else branch.
 */
package com.yandex.pay.base.presentation.features.payment

import com.yandex.pay.base.core.models.contacts.BillingContact

internal sealed interface BillingContactState {
    data object Empty : BillingContactState
    data class Contact(val contact: BillingContact) : BillingContactState
    data object NotNeeds : BillingContactState
}
