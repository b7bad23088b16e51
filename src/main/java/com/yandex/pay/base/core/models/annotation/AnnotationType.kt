/*
 * Pairs each annotation key string with the web page it points to, and fromString maps a key back
 * to its enum entry.
 */
package com.yandex.pay.base.core.models.annotation

/**
 * value is the key that fromString matches against, and link is the page address for that key.
 */
public enum class AnnotationType(public val value: String, public val link: String) {

    TERMS_OF_USE(
        value = "terms_of_use_link",
        link = "https://company.example/legal/token_pay_termsofuse/"
    ),

    CONTRACT(
        value = "contract_link",
        link = "https://company.example/legal/pay_b2c/",
    ),

    USER_AGREEMENT(
        value = "user_agreement_link",
        link = "https://company.example/legal/split/"
    ),

    THIRD_PARTY(
        value = "third_party_link",
        link = "https://company.example/legal/split/#index__7"
    ),

    CONDITION(
        value = "condition_link",
        link = "https://company.example/legal/split/"
    ),

    TERMS(
        value = "terms_link",
        link = "https://company.example/legal/bank_sbp_token/"
    ),

    BANK_APP(
        value = "bank_app_link",
        link = "https://bank.company.example"
    ),

    SPLIT_DISCOUNT_TERMS_OF_PROMOTION(
        value = "terms_of_the_promotion",
        link = "https://company.example/legal/split_discount/"
    );

    public companion object {

        /**
         * Scans the entries in declaration order and returns the first one whose value matches
         * exactly, so case matters. An unknown or empty key yields null instead of throwing. Every
         * value is distinct, so at most one entry can match, even though some entries share a
         * link.
         */
        public fun fromString(value: String): AnnotationType? =
            AnnotationType.entries.firstOrNull { it.value == value }
    }
}
