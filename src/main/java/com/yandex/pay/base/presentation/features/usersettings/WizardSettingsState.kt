/*
 * Holds the ordered rows shown by the settings screen, which stay empty until they are
 * initialized.
 */
package com.yandex.pay.base.presentation.features.usersettings

data class WizardSettingsState(
    val wizardSettingsList: List<WizardSettingsItem>,
)
