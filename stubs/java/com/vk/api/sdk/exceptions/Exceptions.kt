// Stand-in for the VK SDK's exceptions (com.vk.api.sdk.exceptions): only the members that nsVK uses.
package com.vk.api.sdk.exceptions

open class VKApiException(detailMessage: String?) : Exception(detailMessage)

class VKApiExecutionException(val code: Int, val errorMsg: String, val detailMessage: String) :
    VKApiException("$code: $errorMsg ($detailMessage)")

class VKApiIllegalResponseException(message: String) : VKApiException(message)

class VKAuthException(val isCanceled: Boolean, val authError: String?) : Exception(authError)
