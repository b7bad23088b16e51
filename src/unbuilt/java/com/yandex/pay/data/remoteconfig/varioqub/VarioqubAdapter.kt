/*
 * Implements the Varioqub config adapter by answering identifier requests through the callback's
 * onSuccess, while the experiment, triggered-test and config-change hooks ignore their input.
 */
package com.yandex.pay.data.remoteconfig.varioqub

import com.yandex.varioqub.analyticadapter.AdapterIdentifiersCallback
import com.yandex.varioqub.analyticadapter.VarioqubConfigAdapter
import com.yandex.varioqub.analyticadapter.data.ConfigData

class VarioqubAdapter() : VarioqubConfigAdapter {

    override fun requestDeviceId(callback: AdapterIdentifiersCallback) {
        // The callback runs synchronously, before this method returns, and onFailure is never
        // called.
        callback.onSuccess("")
    }

    override fun requestUserId(callback: AdapterIdentifiersCallback) {
        callback.onSuccess("")
    }

    override fun setExperiments(experiments: String) {
    }

    override fun setTriggeredTestIds(triggeredTestIds: Set<Long>) {
    }

    override fun getAdapterName(): String = ""

    override fun reportConfigChanged(configData: ConfigData) {
    }
}
