/*
 * Defines the analytics events for the billing contact screen and its save flow, each a subclass
 * of one open base that hands name, params and description to PayEvent. Flag-based events convert
 * each Boolean to "true" or "false" under a fixed key. Created and Edited take the same four flags
 * in different parameter orders, so passing them by name keeps a flag from landing under the wrong
 * key. Screen open and close events are singletons with the empty default map.
 */
package com.yandex.pay.base.metrica.events

/**
 * Отслеживание создания и редактирования контактов.
 */
open class EventBillingContact(
    override val name: String,
    override val additionalParams: Map<String, String> = emptyMap(),
    override val description: String
) : PayEvent(name, additionalParams, description) {

    /**
     * Создан новый контакт
     */
    class Created(
        emailFilled: Boolean,
        nameFilled: Boolean,
        surnameFilled: Boolean,
        phoneNumberFilled: Boolean
    ) : EventBillingContact(
        name = "billing_contact_created",
        additionalParams = mapOf(
            "name_filled" to nameFilled.toString(),
            "surname_filled" to surnameFilled.toString(),
            "phone_number_filled" to phoneNumberFilled.toString(),
            "email_filled" to emailFilled.toString()
        ),
        description = "Пользователь создал новый контакт"
    )

    /**
     * Отредактирован контакт
     */
    class Edited(
        nameFilled: Boolean,
        surnameFilled: Boolean,
        phoneNumberFilled: Boolean,
        emailFilled: Boolean
    ) : EventBillingContact(
        name = "billing_contact_edited",
        additionalParams = mapOf(
            "email_filled" to emailFilled.toString(),
            "name_filled" to nameFilled.toString(),
            "surname_filled" to surnameFilled.toString(),
            "phone_number_filled" to phoneNumberFilled.toString()
        ),
        description = "Пользователь отредактировал контакт"
    )

    /**
     * Запрошены биллинг поля
     */
    class FieldsRequested(phoneRequested: Boolean, emailRequested: Boolean) : EventBillingContact(
        name = "billing_contacts_requested",
        additionalParams = mapOf(
            "phone_requested" to phoneRequested.toString(),
            "email_requested" to emailRequested.toString()
        ),
        description = "Запрошены биллинг поля"
    )

    /**
     * Here the name is passed positionally and the description by name, so additionalParams stays
     * the empty default.
     */
    object ScreenCancelled : EventBillingContact(
        "billing_contact_screen_cancelled",
        description = "Пользователь закрыл экран редактирования контакта"
    )

    /**
     * The reason string goes into the event unchanged as its only parameter, so an empty reason is
     * sent as an empty value.
     */
    class SaveFailed(reason: String) : EventBillingContact(
        name = "billing_contact_save_failed",
        additionalParams = mapOf(
            "reason" to reason
        ),
        description = "Сохранение контактов вернуло ошибку"
    )

    /**
     * This is paired with ScreenCancelled, so an open can be matched against a close.
     */
    object ScreenShown : EventBillingContact(
        "billing_contact_screen_shown",
        description = "Пользователь открыл экран редактирования контакта"
    )
}
