// Stand-in for the VK SDK's sign-in types (com.vk.api.sdk.auth): only the members that nsVK uses.
package com.vk.api.sdk.auth

import com.vk.api.sdk.exceptions.VKAuthException

enum class VKScope {
    NOTIFY, FRIENDS, PHOTOS, AUDIO, VIDEO, PAGES, STATUS, STATS, NOTES, MESSAGES, WALL, ADS, OFFLINE, DOCS,
    GROUPS, NOTIFICATIONS
}

class VKAccessToken(val userId: Long, val accessToken: String)

interface VKAuthCallback {
    fun onLogin(token: VKAccessToken)
    fun onLoginFailed(authException: VKAuthException)
}
