package com.yandex.pay.base.core.models.contacts

public sealed interface ValidationStatus {
    /**
     * Validation process succeeded
     */
    public data object Success : ValidationStatus

    /**
     * Validation process failed
     *
     * @param failedFields failed validations
     */
    public data class Error(
        val failedFields: List<FailedValidation>,
    ) : ValidationStatus

    public val isError: Boolean
        get() = this is Error

    /**
     * Success is a data object, so comparing by equality identifies it just like a type check.
     */
    public val isSuccess: Boolean
        get() = this == Success
}
