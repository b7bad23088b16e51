/*
 * Keeps the current form id while a form is open: start asks the generator for a new id, close
 * clears it, and restart does both in that order.
 */
package com.yandex.pay.core.network.session

internal class FormIdHolder(
    private val formIdGenerator: FormIdGenerator,
) {

    /**
     * Volatile so that reads on other threads see the latest id or null.
     */
    @Volatile
    private var formId: FormId? = null

    fun onFormStarted() {
        formId = formIdGenerator.generateRealFormId()
    }

    fun onFormRestarted() {
        onFormClosed()
        onFormStarted()
    }

    fun getFormId(): FormId? = formId

    fun onFormClosed() {
        formId = null
    }
}
