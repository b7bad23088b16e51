/*
 * Implements ISharedScreensSetup with a fixed true value for is3DSSStepsIndicationEnable, and its
 * injectable constructor needs no dependencies.
 */
package com.yandex.pay.presentation.properties

import com.yandex.pay.base.presentation.navigation.ISharedScreensSetup
import javax.inject.Inject

internal class SharedScreensSetupImpl @Inject constructor() : ISharedScreensSetup {
    override val is3DSSStepsIndicationEnable: Boolean = true
}
