package com.yandex.pay.wigets.button

import com.yandex.pay.wigets.button.properties.YPayButtonColorScheme
import com.yandex.pay.wigets.button.properties.YPayButtonLocale
import com.yandex.pay.wigets.button.properties.YPayButtonPersonalization

/**
 * Mirror the state of [YPayButton].
 *
 * @param contentState state of the button's content. See [ContentState].
 *
 * @param personalizationConfig config of button personalization. See [YPayButtonPersonalization].
 *
 * @param hostConfiguration YPay button configuration with colorScheme. See [HostConfiguration].
 */
public data class YPayButtonState(
    var contentState: ContentState,
    var personalizationConfig: YPayButtonPersonalization,
    var hostConfiguration: HostConfiguration
) {

    /**
     * State of the button's content.
     */
    public enum class ContentState {
        CONTENT,
        LOADING,
        ERROR
    }

    /**
     * Configuration object for the host.
     *
     * @param colorScheme - button color scheme (See [YPayButtonColorScheme])
     *
     * @param hasOutline - whether the button has an outline.
     *
     * @param cornerRadius - corner radius of button
     *
     * @param locale - locale override. [YPayButtonLocale.SYSTEM] - system value.
     */
    public data class HostConfiguration(
        val colorScheme: YPayButtonColorScheme,
        val cornerRadius: Float,
        val hasOutline: Boolean,
        val locale: YPayButtonLocale
    )

    public companion object {
        /**
         * A getter, not a stored value: each read builds a new instance, so changing the var
         * fields of one default never touches another. Defaults are no cashback, no split, system
         * colour scheme, corner radius 0, outline shown and system locale.
         */
        public val defaultState: YPayButtonState
            get() = YPayButtonState(
                contentState = ContentState.CONTENT,
                personalizationConfig = YPayButtonPersonalization(null, false),
                hostConfiguration = HostConfiguration(YPayButtonColorScheme.SYSTEM, 0.0f, true, YPayButtonLocale.SYSTEM)
            )
    }
}
