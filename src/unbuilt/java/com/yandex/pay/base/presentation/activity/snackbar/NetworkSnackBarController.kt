/*
 * Shows an indefinite network error snackbar while the view model reports no connection, and
 * dismisses it when the connection returns. On create it observes the view model's state through
 * render. It forwards resume and pause, so the view model listens for connectivity only while the
 * screen is resumed.
 */
package com.yandex.pay.base.presentation.activity.snackbar

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.snackbar.Snackbar
import com.yandex.pay.base.databinding.YpayActivityBinding
import com.yandex.pay.base.presentation.views.extentions.createErrorSnackbar
import com.yandex.pay.base.utils.lazyUnsafe
import com.yandex.pay.core.mvi.components.observe

public class NetworkSnackBarController(
    private val activity: Activity,
    private val binding: YpayActivityBinding,
    private val networkSnackBarViewModel: NetworkSnackBarViewModel,
) : DefaultLifecycleObserver {

    /**
     * The snackbar is built on first use, so it is created only when render first runs.
     */
    private val errorSnackBar by lazyUnsafe {
        activity.createErrorSnackbar(
            rootView = binding.root,
            description = activity.getString(com.yandex.pay.strings.R.string.ypay_payment_error_network),
            duration = Snackbar.LENGTH_INDEFINITE,
            iconResId = com.yandex.pay.core.design.R.drawable.ypay_ic_no_signal,
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        networkSnackBarViewModel.observe(
            lifecycleOwner = owner,
            onState = ::render,
            onAction = {},
        )
    }

    fun render(networkSnackBarState: NetworkSnackBarState) {
        // Every state emission applies show or dismiss again to the same snackbar instance, even
        // when the state has not changed.
        if (networkSnackBarState.hasConnections) {
            errorSnackBar.dismiss()
        } else {
            errorSnackBar.show()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        networkSnackBarViewModel.onResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        networkSnackBarViewModel.onPause()
    }
}
