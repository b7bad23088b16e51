package com.yandex.pay.base.core.models.contacts

/**
 * Outcome for a single field. Unlike ValidationStatus, an error holds exactly one failed
 * validation.
 */
public sealed interface FieldValidationStatus {
    /**
     * Validation process succeeded
     */
    public data object Success : FieldValidationStatus

    /**
     * Validation process failed
     *
     * @param failedValidation failed validation details
     */
    public data class Error(
        val failedValidation: FailedValidation,
    ) : FieldValidationStatus
}
