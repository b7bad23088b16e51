/*
 * Bridges an Android activity to native engine code: it reports network connectivity to native
 * callbacks, reports free memory, the OpenGL ES version and the APK path, opens URIs and store
 * pages, and asks the user for a line of text. Network reporting depends on shared flags. After
 * networkCheckStart, each onPause marks the state as changed, and the next onResume re-queries
 * connectivity once. onDestroy and jniStopped turn this reporting off. readString posts a dialog
 * to the UI thread and makes its caller wait on a semaphore, which the dialog's listeners release.
 */
package com.garbevel.nsengine

import android.app.ActivityManager
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.widget.EditText
import java.util.concurrent.Semaphore

/**
 * The init block casts the activity to NSEActivity and registers this object with it, so
 * construction needs that activity type.
 */
class NSEngine : ActivitySlave() {
    /**
     * Set on every pause and cleared after a resume-time network check, so that check only runs
     * after the app was paused.
     */
    private var stateHasChanged = false

    /**
     * Gates resume-time network reporting. networkCheckStart turns it on, and onDestroy or
     * jniStopped turn it off.
     */
    private var networkCheckEnabled = false

    private fun nsDeviceOnExit() {
    }

    private fun nsDeviceOnResume() {
    }

    private fun nsDeviceOnPause() {
    }

    /**
     * Native callbacks; the argument is one of the NS_NETWORK_TYPE_* constants from networkType.
     */
    private external fun nsDeviceNetworkOnline(type: Int)

    private external fun nsDeviceNetworkOffline(type: Int)

    override fun onStart() {}

    override fun onStop() {}

    override fun onResume() {
        nsDeviceOnResume()
        updateNetworkStateOnResume()
    }

    override fun onPause() {
        nsDeviceOnPause()
        stateHasChanged = true
    }

    override fun onDestroy() {
        networkCheckEnabled = false
    }

    override fun onRestart() {}

    private val activityManager: ActivityManager?
        get() = activity.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager

    /**
     * Returns availMem in bytes from ActivityManager.MemoryInfo, or 0 when the activity service
     * can't be obtained.
     */
    fun nsDeviceGetFreeMem(): Long {
        val mi = ActivityManager.MemoryInfo()
        val activityManager = activityManager
        if (activityManager != null) {
            activityManager.getMemoryInfo(mi)
            return mi.availMem
        }
        return 0
    }

    /**
     * A null, unavailable or unconnected network counts as offline. The native callback then
     * receives networkType, which queries the activity's ConnectivityManager again rather than the
     * passed context's.
     */
    fun networkStateChanged(context: Context) {
        val connectivityManager = context
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        var disconnected = true
        if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable
                || !activeNetworkInfo.isConnected) {
            disconnected = true
        } else {
            disconnected = false
        }

        try {
            if (!disconnected) {
                nsDeviceNetworkOnline(networkType)
            } else {
                nsDeviceNetworkOffline(networkType)
            }
        } catch (e: UnsatisfiedLinkError) {
            return
        } catch (e: Throwable) {
        }

    }

    /**
     * Wi-Fi, Ethernet and VPN map to WIFI, and the mobile variants, WiMAX and Bluetooth map to
     * MOBILE. Anything else maps to OFFLINE, including a connected network of an unlisted type.
     * For example, a connected TYPE_BLUETOOTH network yields 1.
     */
    private val networkType: Int
        get() {
            val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            if (cm != null) {
                val info = cm.activeNetworkInfo

                if (info != null && (info.isAvailable && info.isConnected)) {
                    val type = info.type

                    if (type == ConnectivityManager.TYPE_WIFI || type == ConnectivityManager.TYPE_ETHERNET
                            || type == ConnectivityManager.TYPE_VPN) {
                        return NS_NETWORK_TYPE_WIFI
                    }

                    when (type) {
                        ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_MOBILE_DUN, ConnectivityManager.TYPE_MOBILE_HIPRI, ConnectivityManager.TYPE_MOBILE_MMS, ConnectivityManager.TYPE_MOBILE_SUPL, ConnectivityManager.TYPE_WIMAX, ConnectivityManager.TYPE_BLUETOOTH -> return NS_NETWORK_TYPE_MOBILE
                    }

                }
            }

            return NS_NETWORK_TYPE_OFFLINE
        }

    /**
     * Pause, then resume with checking enabled, reports the state once and clears the flag. A
     * resume with no prior pause reports nothing.
     */
    private fun updateNetworkStateOnResume() {
        if (stateHasChanged && networkCheckEnabled) {
            networkStateChanged(activity)
            stateHasChanged = false
        }
    }

    /**
     * Applies the same connected test as networkStateChanged but only returns it; it logs and
     * returns false when the service is missing.
     */
    fun isNetworkConnected(): Boolean {
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        if (cm == null) {
            Log.e("DEFCALL", "Failed to get ConnectivityManager")
            return false
        }
        val activeNetwork = cm.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isAvailable && activeNetwork.isConnected
    }

    fun networkCheckStart() {
        networkCheckEnabled = true
    }

    val soundManager: SoundManager = SoundManager()

    /**
     * Packed version from reqGlEsVersion, with the major number in the upper 16 bits and the minor
     * in the lower, so 0x30001 means 3.1.
     */
    val glesVersion: Int

    init {
        // Falls back to OpenGL ES 2.0 when the device configuration is unavailable
        glesVersion = activityManager?.deviceConfigurationInfo?.reqGlEsVersion ?: 0x20000
        (activity as NSEActivity).registerNsEngineObject(this)
    }

    /**
     * Starts whatever activity handles ACTION_VIEW for the parsed URI.
     */
    fun LaunchURI(uri: String) {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        activity.startActivity(browserIntent)
    }

    fun LaunchStoreWithId(appId: String) {
        val appUri = "market://details?id=$appId"
        val browserUri = "https://play.google.com/store/apps/details?id=$appId"

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(appUri))
        val pm = activity.packageManager
        val list = pm.queryIntentActivities(intent, 0)
        var found = false

        for (info in list) {
            if (info.activityInfo.applicationInfo.packageName == "com.android.vending") {
                val comp = ComponentName(info.activityInfo.applicationInfo.packageName, info.activityInfo.name)

                intent.addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                                or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                                or Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
                intent.component = comp
                activity.startActivity(intent)
                found = true
                break
            }
        }

        if (!found) {
            val browserIntent = Intent(Intent.ACTION_VIEW,
                    Uri.parse(browserUri))
            activity.startActivity(browserIntent)
        }

    }

    /**
     * Returns the typed text on OK. It returns null on Cancel or a back-press cancel, since
     * rval.str is then never set, and null when the waiting thread is interrupted.
     */
    fun readString(caption: String, defValue: String, flags: Int): String? {
        val rval = ReadStringDialogResult()
        val sem = Semaphore(0)

        val alert = AlertDialog.Builder(activity)

        alert.setTitle(caption)

        val input = EditText(activity)
        input.setText(defValue)

        // flags: 1 = password, 2 = e-mail address, 4 = URI, 8 = decimal number
        if (flags and 1 != 0) {
            input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            input.transformationMethod = PasswordTransformationMethod()
        } else if (flags and 2 != 0) {
            input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        } else if (flags and 4 != 0) {
            input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
        } else if (flags and 8 != 0) {
            input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        } else {
            input.inputType = InputType.TYPE_CLASS_TEXT
        }
        alert.setView(input)

        // The positive listener stores the text before releasing the semaphore, so rval.str is
        // already set when acquire returns.
        alert.setPositiveButton(
                "OK",
                ReadStringPositiveListener(input).setParams(sem, rval)
        )

        alert.setNegativeButton("Cancel", ReadStringNegativeListener().setParams(sem))

        alert.setOnCancelListener(ReadStringCancelListener().setParams(sem))

        (activity as NSEActivity).dispatchOnUiThread(ReadStringRunnable().setBuilder(alert))

        // Blocks the calling thread until the dialog is answered or cancelled
        try {
            // The semaphore starts with zero permits, so this waits for exactly one release from a
            // listener.
            sem.acquire()
        } catch (e: InterruptedException) {
            return null
        }

        return rval.str
    }


    fun getApkPath(): String {
        return activity.packageResourcePath
    }

    /**
     * Connection categories passed to the native network callbacks.
     */
    companion object {
        const val NS_NETWORK_TYPE_OFFLINE = 0

        const val NS_NETWORK_TYPE_MOBILE = 1

        const val NS_NETWORK_TYPE_WIFI = 2

        @JvmStatic
        external fun initUiThread()

        @JvmStatic
        external fun dispatchUiThreadCall(threadPointer: Long)
    }

    /**
     * Stops resume-time network reporting, like onDestroy.
     */
    private fun jniStopped() {
        networkCheckEnabled = false
    }

    /**
     * Shows the dialog on whichever thread runs it; setBuilder must be called first, or run throws
     * on the null builder.
     */
    private class ReadStringRunnable : Runnable {
        var m_builder: AlertDialog.Builder? = null
        fun setBuilder(builder: AlertDialog.Builder): Runnable {
            m_builder = builder
            return this
        }

        override fun run() {
            m_builder!!.show()
        }
    }

    /**
     * Releases the waiting readString caller when the dialog is cancelled, leaving the result
     * null.
     */
    private class ReadStringCancelListener : DialogInterface.OnCancelListener {
        var m_wait: Semaphore? = null
        fun setParams(sem: Semaphore): ReadStringCancelListener {
            m_wait = sem
            return this
        }

        override fun onCancel(dialog: DialogInterface) {
            m_wait!!.release()
        }
    }

    /**
     * The Cancel button releases the caller without setting a result.
     */
    private class ReadStringNegativeListener : DialogInterface.OnClickListener {
        var m_wait: Semaphore? = null

        fun setParams(sem: Semaphore): ReadStringNegativeListener {
            m_wait = sem
            return this
        }

        override fun onClick(dialog: DialogInterface, whichButton: Int) {
            m_wait!!.release()
        }
    }

    /**
     * Reads the EditText when OK is clicked, stores the text in the shared result, then wakes the
     * waiting caller.
     */
    private class ReadStringPositiveListener(var input: EditText) : DialogInterface.OnClickListener {
        var m_result: ReadStringDialogResult? = null
        var m_wait: Semaphore? = null


        fun setParams(sem: Semaphore, result: ReadStringDialogResult): ReadStringPositiveListener {
            m_wait = sem
            m_result = result
            return this
        }

        override fun onClick(dialog: DialogInterface, whichButton: Int) {
            m_result!!.setResult(input.text.toString())
            m_wait!!.release()
        }
    }

    /**
     * Shared between the UI-thread listener and the waiting caller. The semaphore release and
     * acquire make the written value visible to the caller.
     */
    private class ReadStringDialogResult {
        var str: String? = null
        fun setResult(value: String) {
            str = value
        }
    }
}
