/*
 * Turns the activity's window into a bottom sheet that opens expanded and passes closing to a
 * callback. When the lifecycle owner is created, the sheet behaviour is attached, and a tap on the
 * coordinator calls the close callback directly. When the sheet reaches the hidden state, the
 * topmost fragment can react first if it is a BottomSheetCloseInterceptor, and then the same close
 * callback runs.
 */
package com.yandex.pay.base.presentation.activity.bottomsheet

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yandex.pay.base.databinding.YpayActivityBinding
import com.yandex.pay.base.presentation.views.bottomsheet.coordinator.YPayBottomSheetBehavior
import com.yandex.pay.base.presentation.views.bottomsheet.coordinator.YPayBottomSheetCallback

public class BottomSheetActivityController(
    private val supportFragmentManager: FragmentManager,
    private val binding: YpayActivityBinding,
    private val onCloseBottomSheet: () -> Unit,
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        val activity = owner as Activity
        // The cast fails at runtime if this binding view is not a ViewGroup.
        attachBottomSheetBehaviour(binding.yandexpayWindowWithHandle as ViewGroup)
        binding.ypayCoordinator.setOnClickListener {
            onCloseBottomSheet()
        }
    }

    private fun <T : ViewGroup> attachBottomSheetBehaviour(view: T): YPayBottomSheetBehavior<T> {
        val bottomSheetBehaviour = YPayBottomSheetBehavior.from(view)
        bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED

        bottomSheetBehaviour.addBottomSheetCallback(
            YPayBottomSheetCallback({ _, newState ->
                sendCloseEventIfHidden(newState)
            })
        )
        return bottomSheetBehaviour
    }

    private fun sendCloseEventIfHidden(newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            // This is null when no fragment is attached, and then the interceptor check is simply
            // false.
            val fragmentToClose = supportFragmentManager.fragments.lastOrNull()

            if (fragmentToClose is BottomSheetCloseInterceptor) {
                fragmentToClose.onCloseBottomSheet()
            }

            // This runs whether or not an interceptor was found.
            onCloseBottomSheet()
        }
    }
}
