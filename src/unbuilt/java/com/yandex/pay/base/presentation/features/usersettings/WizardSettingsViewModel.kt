/*
 * Builds diagnostic rows from the session, the form id holder, the host app and its manifest
 * metadata, and copies their text to the clipboard on request. initSettings has to run before the
 * click handlers, because those handlers read the current store state and find nothing while the
 * list is still empty. Each copy action writes to the clipboard first and then emits a snackbar
 * event that shows a copied message.
 */
package com.yandex.pay.base.presentation.features.usersettings

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.yandex.pay.base.data.channels.snackbar.SnackbarDataEmitter
import com.yandex.pay.base.data.channels.snackbar.SnackbarEvent
import com.yandex.pay.core.di.viewmodel.IViewModelFactory
import com.yandex.pay.core.mvi.BaseViewModel
import com.yandex.pay.core.mvi.components.StoreConfig
import com.yandex.pay.core.mvi.components.intent
import com.yandex.pay.core.mvi.components.reducer
import com.yandex.pay.core.navigation.fullscreen.FullscreenRouter
import com.yandex.pay.core.network.models.session.SessionId
import com.yandex.pay.core.network.session.FormIdHolder
import com.yandex.pay.core.utils.ext.copyToClipboard
import com.yandex.pay.core.utils.ext.hostAppVersion
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import com.yandex.pay.core.strings.R as IR

class WizardSettingsViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    router: FullscreenRouter,
    storeConfig: StoreConfig,
    private val sessionId: SessionId,
    private val formIdHolder: FormIdHolder,
    private val snackbarDataEmitter: SnackbarDataEmitter
) : BaseViewModel<WizardSettingsState, WizardSettingsSideEffect>(
    initialState = WizardSettingsState(wizardSettingsList = emptyList()),
    storeConfig = storeConfig,
    router = router
) {

    companion object {
        /**
         * Manifest meta-data key whose integer value is shown as the api level in the sdk version
         * row.
         */
        private const val PAYMENT_SDK_META_VERSION = "com.yandex.pay.VERSION"
    }

    /**
     * Builds all four rows inside one intent and replaces the whole list in a single reducer, so
     * observers see the rows together in the order session, form, host app, sdk version.
     */
    fun initSettings(context: Context) {
        intent {
            val sessionIdItem = buildSessionIdItem()
            val formIdItem = buildFormIdItem()
            val hostAppItem = buildHostAppItem(context)
            val sdkVersionItem = buildSdkVersionItem(context)
            reducer {
                state.copy(wizardSettingsList = buildList {
                    add(sessionIdItem)
                    add(formIdItem)
                    add(hostAppItem)
                    add(sdkVersionItem)
                })
            }
        }
    }

    /**
     * Looks up the row by id in the latest state. If no row matches, or the match is not an Item,
     * nothing is copied and no snackbar appears. When several rows share an id, only the first one
     * is used.
     */
    fun onWizardSettingsClicked(id: WizardSettingsItem.Id, context: Context) {
        val items = store.stateFlow.value.wizardSettingsList
        val item = items.firstOrNull { it.id == id } as? WizardSettingsItem.Item
        item?.copyText?.let { text ->
            context.copyToClipboard(text)
            snackbarDataEmitter.emitSnackbarData(
                data = SnackbarEvent.Show(IR.string.ypay_copied)
            )
        }
    }

    /**
     * Joins the copy text of every Item with a comma and a space, for example "session_id=abc,
     * form_id=null". The snackbar is still emitted when the list is empty and an empty string is
     * copied.
     */
    fun onCopyAllClicked(context: Context) {
        val items = store.stateFlow.value.wizardSettingsList.filterIsInstance<WizardSettingsItem.Item>()
        context.copyToClipboard(items.joinToString(", ") { it.copyText })
        snackbarDataEmitter.emitSnackbarData(
            data = SnackbarEvent.Show(IR.string.ypay_copied)
        )
    }

    /**
     * The subtitle shows the raw session value, while the copy text prefixes it as a key=value
     * pair.
     */
    private fun buildSessionIdItem() = WizardSettingsItem.Item(
        WizardSettingsItem.Id.SESSION_ID,
        "Session ID",
        sessionId.value,
        "session_id=${sessionId.value}",
    )

    /**
     * A missing form id reads as Empty! on screen but as null in the copied text.
     */
    private fun buildFormIdItem() = WizardSettingsItem
        .Item(
            id = WizardSettingsItem.Id.FORM_ID,
            title = "Form ID",
            subtitle = formIdHolder.formId ?: "Empty!",
            copyText = "form_id=${formIdHolder.formId ?: "null"}",
        )

    /**
     * Combines the package name with the host app version, so "pkg" and "1.0" give the subtitle
     * "pkg (1.0)" and the copy text "host_app=pkg(1.0)".
     */
    private fun buildHostAppItem(context: Context) = WizardSettingsItem
        .Item(
            id = WizardSettingsItem.Id.HOST_APP,
            title = "Host owner:",
            subtitle = "${context.packageName} (${context.hostAppVersion()})",
            copyText = "host_app=${context.packageName}(${context.hostAppVersion()})",
        )

    /**
     * Bundle.getInt returns 0 when the key is absent or does not hold an int, so the row then
     * shows api level 0.
     */
    private fun buildSdkVersionItem(context: Context): WizardSettingsItem {
        val yaPayMetaVersion = context.applicationInfo.metaData.getInt(PAYMENT_SDK_META_VERSION)
        return WizardSettingsItem
            .Item(
                id = WizardSettingsItem.Id.SDK_VERSION,
                title = "Sdk version:",
                subtitle = "2.3.10 (api level $yaPayMetaVersion)",
                copyText = "sdk_version=2.3.10(api_level=$yaPayMetaVersion)",
            )
    }

    /**
     * Assisted factory that supplies the SavedStateHandle at creation, while the other
     * dependencies come from injection.
     */
    @AssistedFactory
    interface Factory : IViewModelFactory.ISavedStateHandleViewModelFactory<WizardSettingsViewModel>
}
