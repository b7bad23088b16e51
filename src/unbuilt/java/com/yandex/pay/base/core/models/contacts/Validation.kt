/*
 * Wraps one ValidationStatus so it can be used as a Validated.
 */
package com.yandex.pay.base.core.models.contacts

public data class Validation(
    override val validationStatus: ValidationStatus,
) : Validated
