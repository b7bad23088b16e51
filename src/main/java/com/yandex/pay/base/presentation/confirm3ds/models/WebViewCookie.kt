/*
 * A cookie string paired with the URL it is set for.
 */
package com.yandex.pay.base.presentation.confirm3ds.models

data class WebViewCookie(
    val url: String,
    val value: String,
)
