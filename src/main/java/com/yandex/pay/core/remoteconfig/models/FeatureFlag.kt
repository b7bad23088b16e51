/*
 * Wraps a flag name in a value type and converts flag sets to and from a comma-separated string.
 * Parsing trims pieces and drops empty ones, so for example " SBP, ,WEB" gives SBP and WEB.
 */
package com.yandex.pay.core.remoteconfig.models

data class FeatureFlag internal constructor(val value: String) {

    companion object {
        val SBP = FeatureFlag("SBP")
        val DSC = FeatureFlag("DSC")
        val PRE = FeatureFlag("PRE")
        val WEB = FeatureFlag("WEB")

        /**
         * Order follows the set's iteration order, and an empty set gives an empty string.
         */
        fun saveToString(set: Set<FeatureFlag>): String = set.joinToString(",") { it.value }

        // Blank entries are skipped
        fun parseString(str: String): Set<FeatureFlag> =
            str.split(",").mapNotNull { it.toFeatureFlag() }.toSet()

        /**
         * Whitespace-only pieces trim to empty and become null, which mapNotNull then drops.
         */
        private fun String.toFeatureFlag(): FeatureFlag? {
            val value = this.trim()
            return if (value.isEmpty()) {
                null
            } else {
                FeatureFlag(value)
            }
        }
    }
}
