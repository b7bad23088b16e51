/*
 * Buckets a pixel width into five size ranges after converting it with the dp extension.
 */
package com.yandex.pay.base.presentation.ypaybutton.contract

import com.yandex.pay.base.presentation.views.extentions.dp

enum class YandexPayButtonSizeRange {
    MIN,
    SMALL,
    MEDIUM,
    LARGE,
    MAX;

    companion object {
        fun calculate(widthInPx: Int): YandexPayButtonSizeRange {
            val widthDp = widthInPx.dp

            return when {
                widthDp < 149 -> MIN
                // Neighbouring ranges share endpoints, so the first matching branch wins: exactly
                // 199 gives SMALL, 259 gives MEDIUM and 359 gives LARGE.
                widthDp in 149f..199f -> SMALL
                widthDp in 199f..259f -> MEDIUM
                widthDp in 259f..359f -> LARGE
                else -> MAX
            }
        }
    }
}
