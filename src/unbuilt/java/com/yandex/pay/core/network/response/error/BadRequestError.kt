/*
 * Serializable error details whose message is BAD_REQUEST when the payload omits it.
 */
package com.yandex.pay.core.network.response.error

import kotlinx.serialization.Serializable

@Serializable
internal class BadRequestError(override val message: String = "BAD_REQUEST") : YPayApiErrorDetails()
