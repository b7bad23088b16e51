// Stand-in for the VK SDK (com.vk.api.sdk: VK, VKApiCallback, VKApiConfig, VKApiManager, VKMethodCall,
// VKTokenExpiredHandler, its sign-in screen), a sign-in service that is not rebuilt: only the members
// that nsVK calls, written from those calls. Nobody is signed in on this machine and no account
// exists: a login ends cancelled and every API call ends with the API's not-authorised error.
package com.vk.api.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.vk.api.sdk.auth.VKAuthCallback
import com.vk.api.sdk.auth.VKScope
import com.vk.api.sdk.exceptions.VKApiException
import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.api.sdk.exceptions.VKAuthException
import com.vk.api.sdk.requests.VKRequest
import java.util.UUID

object VK {
    private const val LOGIN_REQUEST = 282
    private val tokenExpiredHandlers = ArrayList<VKTokenExpiredHandler>()
    private lateinit var apiManager: VKApiManager

    /** The app id comes from the app's integer resource com_vk_sdk_AppId. */
    @JvmStatic
    fun initialize(context: Context) {
        val res = context.resources
        val appId = res.getInteger(res.getIdentifier("com_vk_sdk_AppId", "integer", context.packageName))
        apiManager = VKApiManager(VKApiConfig(appId, "5.131", lazy { UUID.randomUUID().toString() }, lazy { null }))
    }

    @JvmStatic
    fun addTokenExpiredHandler(handler: VKTokenExpiredHandler) {
        tokenExpiredHandlers.add(handler)
    }

    @JvmStatic
    fun removeTokenExpiredHandler(handler: VKTokenExpiredHandler?) {
        tokenExpiredHandlers.remove(handler)
    }

    /** Opens the sign-in screen for a result; its answer comes back through [onActivityResult]. */
    @JvmStatic
    fun login(activity: Activity, scopes: Collection<VKScope>) {
        val intent = Intent(activity, VKLoginActivity::class.java)
            .putExtra("scope", scopes.joinToString(",") { it.name.lowercase() })
        activity.startActivityForResult(intent, LOGIN_REQUEST)
    }

    /** Takes the sign-in screen's result; false for any other request. No account: never a token. */
    @JvmStatic
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, callback: VKAuthCallback): Boolean {
        if (requestCode != LOGIN_REQUEST) return false
        callback.onLoginFailed(VKAuthException(resultCode == Activity.RESULT_CANCELED, "no account"))
        return true
    }

    @JvmStatic
    fun logout() {
    }

    /** Nobody is signed in on this machine. */
    @JvmStatic
    fun isLoggedIn() = false

    /** Runs the request later on the main thread; its result or error reaches the callback. */
    @JvmStatic
    fun <T> execute(request: VKRequest<T>, callback: VKApiCallback<T>?) {
        Handler(Looper.getMainLooper()).post {
            try {
                callback?.success(request.onExecute(apiManager))
            } catch (e: Exception) {
                callback?.fail(e)
            }
        }
    }
}

/** The SDK's sign-in screen: with no account on this machine it closes cancelled at once. */
class VKLoginActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }
}

interface VKApiCallback<T> {
    fun success(result: T)
    fun fail(error: Exception)
}

interface VKTokenExpiredHandler {
    fun onTokenExpired()
}

class VKApiConfig(val appId: Int, val version: String, val deviceId: Lazy<String>, val externalDeviceId: Lazy<String?>)

class VKApiManager(val config: VKApiConfig) {
    /** No call carries a token (nobody is signed in): each ends with the not-authorised error, code 5. */
    @Throws(VKApiException::class)
    fun <T> execute(call: VKMethodCall, parser: VKRequest<T>?): T {
        throw VKApiExecutionException(5, "User authorization failed: no access token",
            "${call.method} ${call.args}, version ${call.version}, ${call.retryCount} attempts")
    }
}

class VKMethodCall private constructor(b: Builder) {
    val method = b.method
    val version = b.version
    val args: Map<String, String> = LinkedHashMap(b.args)
    val retryCount = b.retryCount

    class Builder {
        internal var method = ""
        internal var version = ""
        internal val args = LinkedHashMap<String, String>()
        internal var retryCount = 1
        internal var anonymous = false
        internal var allowNoAuth = false

        fun method(method: String) = apply { this.method = method }
        fun version(version: String) = apply { this.version = version }
        fun args(args: Map<String, String>) = apply { this.args.putAll(args) }
        fun retryCount(count: Int) = apply { retryCount = count }
        fun setAnonymous(anonymous: Boolean) = apply { this.anonymous = anonymous }
        fun allowNoAuth(allow: Boolean) = apply { allowNoAuth = allow }
        fun build() = VKMethodCall(this)
    }
}
