/*
 * Abstract description of a network request. Subclasses supply the method, path, encoding and
 * name, and may override the extra headers and JSON params. An optional lambda passed at
 * construction adjusts this request's Configuration.
 */
package com.yandex.pay.core.network.request

import com.yandex.pay.core.network.common.RestMethod
import kotlinx.serialization.json.JsonObject

/**
 * Base type of network request
 */
abstract class Request(configure: (Configuration.() -> Unit)? = null) {

    inner class Configuration {
        var useAuth: Boolean = true
    }

    abstract val method: RestMethod

    abstract val requestEncoding: RequestEncoding

    abstract val requestPath: String

    /**
     * Built while the base constructor runs; useAuth stays true unless the configure lambda sets
     * it.
     */
    var configuration = Configuration().apply {
        configure?.invoke(this)
    }

    open fun additionalHeaders(): Map<String, String> = mapOf()

    open fun params(): JsonObject = JsonObject(mapOf())

    abstract val requestName: String
}
