/*
 * Defines the analytics events of the add-card flow as subclasses of one open base that forwards
 * name, params and description to PayEvent. Timed subtypes turn the given milliseconds into a
 * time_from_begin string, and parameterless events keep the empty default map.
 */
package com.yandex.pay.base.metrica.events

/**
 * События процесса добавления карты
 */
open class EventAddCardProcess(
    override val name: String,
    override val additionalParams: Map<String, String> = emptyMap(),
    override val description: String,
) : PayEvent(name, additionalParams, description) {

    /**
     * Because this is a data class, two Finished values with the same outcome and time are equal;
     * is_success is sent as "true" or "false".
     */
    data class Finished(val isSuccess: Boolean, val timeMillis: Long) : EventAddCardProcess(
        name = "add_card_finished",
        additionalParams = mapOf(
            "is_success" to isSuccess.toString(),
            "time_from_begin" to timeMillis.toString()
        ),
        description = "Завершаем добавление карты"
    )

    /**
     * A single shared instance, since it carries no parameters.
     */
    object Start : EventAddCardProcess(
        name = "add_card_start",
        description = "Начинаем добавление карты"
    )

    /**
     * Loading and Challenge differ only in name and description; for example, 1500 ms becomes
     * time_from_begin "1500".
     */
    class Loading(timeMillis: Long) :
        EventAddCardProcess(
            name = "add_card_loading",
            additionalParams = mapOf(
                "time_from_begin" to timeMillis.toString()
            ),
            description = "Получили success/fail по 3дс и ждем обновления статуса от поллинга"
        )

    class Challenge(timeMillis: Long) :
        EventAddCardProcess(
            name = "add_card_challenge",
            additionalParams = mapOf(
                "time_from_begin" to timeMillis.toString()
            ),
            description = "Начинаем челлендж пользователя при добавлении карты"
        )
}
