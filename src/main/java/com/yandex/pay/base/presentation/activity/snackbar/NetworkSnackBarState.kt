/*
 * Holds whether a network connection is available, for the network snackbar.
 */
package com.yandex.pay.base.presentation.activity.snackbar

public data class NetworkSnackBarState(
    internal val hasConnections: Boolean
)
