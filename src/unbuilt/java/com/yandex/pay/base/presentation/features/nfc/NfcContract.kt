/*
 * Keys and a Fragment extension for receiving NFC scan results. The listener registers under the
 * request key and reads an NfcResult stored under the bundle key.
 */
package com.yandex.pay.base.presentation.features.nfc

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener

const val NFC_FRAGMENT_REQUEST_KEY = "nfc_fragment_request_key"
const val NFC_FRAGMENT_BUNDLE_KEY = "nfc_fragment_bundle_key"

fun Fragment.listenNfcResult(
    cardDetected: (NfcResult) -> Unit
) {
    setFragmentResultListener(requestKey = NFC_FRAGMENT_REQUEST_KEY) { _, bundle ->
        runCatching {
            // runCatching also wraps the callback, so exceptions from it are dropped as well. A
            // missing entry gives null, and then cardDetected is not called.
            bundle.getParcelable<NfcResult>(NFC_FRAGMENT_BUNDLE_KEY)?.let(cardDetected)
        }
    }
}
