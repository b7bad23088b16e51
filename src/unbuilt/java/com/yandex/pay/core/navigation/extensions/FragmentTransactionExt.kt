/*
 * Assigns a fragment's shared-element enter and return transitions, picking horizontal slide
 * animators in landscape and bottom-sheet transitions bound to the given container and coordinator
 * ids otherwise.
 */
package com.yandex.pay.core.navigation.extensions

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.yandex.pay.core.design.R
import com.yandex.pay.core.design.bottomsheet.transaction.BottomEnterTransition
import com.yandex.pay.core.design.bottomsheet.transaction.BottomLandscapeTransition
import com.yandex.pay.core.design.bottomsheet.transaction.BottomReturnTransition
import com.yandex.pay.core.design.extensions.isLandscape

/**
 * Orientation is read once at call time. A later rotation keeps the transitions chosen here.
 */
fun Fragment.animationSharedElement(
    @IdRes containerId: Int,
    @IdRes coordinatorId: Int,
) {
    // requireActivity throws if the fragment is not attached, so this must be called while the
    // fragment has an activity.
    val activityResources = requireActivity().resources
    if (activityResources.isLandscape()) {
        // Enter slides toward the left. The return set below slides toward the right, reversing
        // the direction.
        sharedElementEnterTransition = BottomLandscapeTransition(
            R.animator.ypay_slide_in_to_left,
            R.animator.ypay_slide_out_to_left
        )
        sharedElementReturnTransition = BottomLandscapeTransition(
            R.animator.ypay_slide_in_to_right,
            R.animator.ypay_slide_out_to_right
        )
    } else {
        // Function references defer the activity lookup until the transition actually runs.
        sharedElementEnterTransition = BottomEnterTransition(
            containerId = containerId,
            coordinatorId = coordinatorId,
            getContainerHeight = ::requireActivity,
        )
        // In portrait, only the return transition reuses the right-slide animators. It receives
        // coordinatorId but not containerId.
        sharedElementReturnTransition = BottomReturnTransition(
            exitCoordinatorAnim = R.animator.ypay_slide_in_to_right,
            exitCoordinatorFlowAnim = R.animator.ypay_slide_out_to_right,
            getActivity = ::requireActivity,
            coordinatorId = coordinatorId
        )
    }
}
