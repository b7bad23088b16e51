/*
 * Opens a chosen bank app for a payment QR link, first with an intent bound to the bank's package
 * and then with a package-free web link. launchBank asks launchNativeBank to try the bank's web
 * client link and then a deep link built from the backend scheme. Only when that fails does it ask
 * launchWebBank. Every start goes through the application context with FLAG_ACTIVITY_NEW_TASK, and
 * a missing handler surfaces as ActivityNotFoundException, which is turned into false.
 */
package com.yandex.pay.presentation.features.paymentflow.bankselection.launcher

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import com.yandex.pay.base.core.models.banks.AvailablePaymentsBank
import com.yandex.pay.core.di.context.ApplicationContext
import javax.inject.Inject

internal class SbpBankLauncher @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * Tries launching a bank app using
     * 1) native intent (web client link, then deep-link scheme)
     * 2) web client link without package
     */
    fun launchBank(
        bank: AvailablePaymentsBank,
        qrUrl: String,
        enableBankPackageSetup: Boolean = true,
    ): LaunchedSchema? =
        when {
            // Order matters: the package-bound launch is preferred, so WEB is returned only when
            // the native attempt returns false.
            launchNativeBank(bank, qrUrl, enableBankPackageSetup) -> LaunchedSchema.NATIVE
            launchWebBank(bank, qrUrl) -> LaunchedSchema.WEB
            else -> null
        }

    private fun launchNativeBank(
        bank: AvailablePaymentsBank,
        qrUrl: String,
        setupPackageName: Boolean,
    ): Boolean {
        val webClientUrl = bank.data.launcherWebClientUrl.orNull()
        val isWebClientActive = bank.data.isWebClientActive ?: false
        // Without a package name the native path returns the web result. A web launch made here is
        // then reported as NATIVE, and a failed one is tried again by launchBank's web branch.
        val packageName = bank.data.bankPackageName ?: return launchWebBank(bank, qrUrl)
        val schemaFromBackend = bank.data.launcherScheme.orNull()
        // Lazy, so no Intent is built when neither link applies; the same instance is reused, with
        // its data replaced, for the deep-link attempt.
        val intent by lazy {
            Intent().apply {
                if (setupPackageName) {
                    // Skipped when enableBankPackageSetup is false, leaving the system to pick any
                    // app that handles the link.
                    setPackage(packageName)
                }
                action = Intent.ACTION_VIEW
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
        if (webClientUrl != null && isWebClientActive) {
            intent.data = buildWebUrlIntentData(bankUrl = webClientUrl, cashBoxUrl = qrUrl)
            if (tryToLaunch(intent)) {
                return true
            }
        }
        // Falls back to the deep-link scheme when the web client link can't be opened
        return when {
            schemaFromBackend != null -> {
                intent.data = qrUrl
                    .toUri()
                    .buildUpon()
                    .scheme(schemaFromBackend)
                    .build()

                tryToLaunch(intent)
            }

            else -> false
        }
    }

    /**
     * Builds a fresh intent with no package, so any handler of the link, such as a browser, may
     * open it; it needs the web client flag set to true and a non-null link.
     */
    private fun launchWebBank(bank: AvailablePaymentsBank, qrUrl: String): Boolean {
        val webClientUrl = bank.data.launcherWebClientUrl.orNull()
        val isWebClientActive = bank.data.isWebClientActive ?: false

        return when {
            isWebClientActive && webClientUrl != null -> {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    buildWebUrlIntentData(bankUrl = webClientUrl, cashBoxUrl = qrUrl),
                ).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }

                try {
                    context.startActivity(intent)
                    true
                } catch (e: ActivityNotFoundException) {
                    false
                }
            }

            else -> false
        }
    }

    /**
     * Shared by both native attempts; any start failure other than ActivityNotFoundException
     * propagates to the caller.
     */
    private fun tryToLaunch(intent: Intent): Boolean = try {
        context.startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        false
    }

    /**
     * Builds an intent url from bank [bankUrl] and cash box [cashBoxUrl]. Neither url can be null.
     */
    private fun buildWebUrlIntentData(bankUrl: String, cashBoxUrl: String): Uri {
        // Only the QR link's path is carried over and appended to the bank link; the QR link's
        // scheme, host and query are dropped.
        val cashBoxData = cashBoxUrl.toUri().path
        return bankUrl
            .toUri()
            .buildUpon()
            .appendEncodedPath(cashBoxData)
            .build()
    }

    /**
     * Returned by launchBank to tell which path succeeded; schemaName is its text form.
     */
    internal enum class LaunchedSchema(val schemaName: String) {
        NATIVE("native"),
        WEB("web"),
    }
}
