// Stand-in for the VK SDK's API request base (com.vk.api.sdk.requests.VKRequest): only the members
// that nsVK uses or overrides. Run by VK.execute.
package com.vk.api.sdk.requests

import com.vk.api.sdk.VKApiConfig
import com.vk.api.sdk.VKApiManager
import com.vk.api.sdk.VKMethodCall
import com.vk.api.sdk.exceptions.VKApiException
import org.json.JSONObject

abstract class VKRequest<T>(val method: String, private val requestApiVersion: String?) {
    val params = LinkedHashMap<String, String>()

    fun addParam(name: String, value: String?) {
        if (value != null) params[name] = value
    }

    fun addParam(name: String, value: Long) {
        params[name] = value.toString()
    }

    protected fun createBaseCallBuilder(config: VKApiConfig): VKMethodCall.Builder =
        VKMethodCall.Builder().version(requestApiVersion ?: config.version)

    /** Turns the API's answer into the result. */
    abstract fun parse(r: JSONObject): T

    /** Builds the call and runs it through the manager. */
    @Throws(VKApiException::class)
    abstract fun onExecute(manager: VKApiManager): T
}
