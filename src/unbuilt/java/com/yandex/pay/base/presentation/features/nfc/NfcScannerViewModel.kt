/*
 * Reports NFC scanner screen events to Metrica and handles its navigation. Creating the view model
 * sends the opened event. Finishing a scan, asking to enter the card manually, or pressing back
 * sends the matching event and goes back through the router. isEnabled keeps the first adapter
 * state reported and uses it to spot when the adapter is turned on later.
 */
package com.yandex.pay.base.presentation.features.nfc

import androidx.lifecycle.ViewModel
import com.yandex.pay.base.architecture.boilerplates.viewmodel.IViewModelFactory
import com.yandex.pay.base.metrica.PayEvent
import com.yandex.pay.core.navigation.Router
import com.yandex.pay.core.network.metrica.Metrica
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

internal class NfcScannerViewModel @AssistedInject constructor(
    private val router: Router,
    private val metrica: Metrica
) : ViewModel() {

    /**
     * Stays null until the first onUpdateEnableState call, and after that it is never changed.
     */
    var isEnabled: Boolean? = null

    init {
        metrica.send(PayEvent.NfcReaderFeature.NfcScannerOpened)
    }

    fun onScanComplete() {
        metrica.send(PayEvent.NfcReaderFeature.SuccessScan)
        router.goBack()
    }

    fun onEnterManuallyRequest() {
        metrica.send(PayEvent.NfcReaderFeature.CancelScanByButton)
        router.goBack()
    }

    /**
     * For example, the calls false, true, true send EnabledAtStart(false) once and then
     * NfcAdapterTurnOn twice.
     */
    fun onUpdateEnableState(isEnabled: Boolean) {
        if (this.isEnabled == false && isEnabled) {
            metrica.send(PayEvent.NfcReaderFeature.NfcAdapterTurnOn)
        }

        if (this.isEnabled == null) {
            this.isEnabled = isEnabled
            metrica.send(PayEvent.NfcReaderFeature.NfcAdapterEnabledAtStart(isEnabled))
        }
    }

    /**
     * Here the router goes back before the event is sent, the reverse of the order used in the
     * other handlers.
     */
    fun onBackPressed() {
        router.goBack()
        metrica.send(PayEvent.NfcReaderFeature.CancelScanByNavigation)
    }

    fun onScanInProgressState() {
        metrica.send(PayEvent.NfcReaderFeature.CardDetected)
    }

    fun onOpenNfcSettings() {
        metrica.send(PayEvent.NfcReaderFeature.LeaveToSettings)
    }

    @AssistedFactory
    interface Factory : IViewModelFactory.IEmptyArgsViewModelFactory<NfcScannerViewModel>
}
