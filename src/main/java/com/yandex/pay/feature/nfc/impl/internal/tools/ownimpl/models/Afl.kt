/*
 * Mutable holder for an SFI, a first-to-last record range and an offline-authentication flag.
 */
package com.yandex.pay.feature.nfc.impl.internal.tools.ownimpl.models

class Afl {
    var sfi: Int = 0

    var firstRecord: Int = 0

    var lastRecord: Int = 0

    var isOfflineAuthentication: Boolean = false
}
