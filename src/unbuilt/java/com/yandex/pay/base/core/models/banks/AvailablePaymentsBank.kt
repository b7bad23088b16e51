/*
 * Models a bank offered for payment, pairing its data with an optional logo; each string
 * identifier gets its own inline value class so the compiler rejects mixing them up.
 */
package com.yandex.pay.base.core.models.banks

import com.yandex.pay.base.core.models.cards.BankLogoItem

data class AvailablePaymentsBank(
    val data: BankData,
    val bankLogo: BankLogoItem?
) {
    /**
     * Launch scheme, package name and web URL default to null; isWebClientActive is nullable yet
     * defaults to false.
     */
    data class BankData(
        val memberId: MemberId,
        val isTokenSubscribeSupported: Boolean,
        val memberName: String,
        val memberNameRus: String,
        val issuerBank: String,
        val launcherScheme: LauncherScheme? = null,
        val bankPackageName: PackageName? = null,
        val launcherWebClientUrl: LauncherWebUrl? = null,
        val isWebClientActive: Boolean? = false,
    )

    @JvmInline
    value class MemberId(
        val id: String,
    )

    @JvmInline
    value class LauncherScheme(
        val scheme: String,
    )

    @JvmInline
    value class PackageName(
        val value: String,
    )

    @JvmInline
    value class LauncherWebUrl(
        val id: String,
    )
}
