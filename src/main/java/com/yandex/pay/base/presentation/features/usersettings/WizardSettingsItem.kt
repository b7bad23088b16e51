/*
 * Models settings list rows keyed by a fixed id, each with a display title, a subtitle and
 * separate clipboard text.
 */
package com.yandex.pay.base.presentation.features.usersettings

interface WizardSettingsItem {

    val id: Id

    enum class Id {
        SESSION_ID,
        FORM_ID,
        HOST_APP,
        SDK_VERSION,
    }

    data class Item(
        override val id: Id,
        val title: String,
        val subtitle: String,
        val copyText: String,
    ) : WizardSettingsItem
}
