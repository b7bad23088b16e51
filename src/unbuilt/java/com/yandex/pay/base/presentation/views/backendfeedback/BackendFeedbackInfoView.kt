/*
 * Shows one of three statuses, each as an image above a title and subtitle: a spinner, a bank logo
 * with a success mark, or an error icon. Construction calls update with Loading and empty texts,
 * so the spinner starts right away. Each later update compares the new state with lastState and
 * redraws the image only when they differ.
 */
package com.yandex.pay.base.presentation.views.backendfeedback

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.yandex.pay.base.core.models.cards.BankLogo
import com.yandex.pay.base.core.models.cards.getAvailableUrl
import com.yandex.pay.base.databinding.YpayViewBackendFeedbackBinding
import com.yandex.pay.base.presentation.views.extentions.hide
import com.yandex.pay.base.presentation.views.extentions.isDarkMode
import com.yandex.pay.base.presentation.views.extentions.loadImageWith
import com.yandex.pay.base.presentation.views.extentions.show
import com.yandex.pay.core.design.R

public class BackendFeedbackInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Because this view is passed as the parent, the layout's views are attached directly to it.
     */
    private val binding: YpayViewBackendFeedbackBinding =
        YpayViewBackendFeedbackBinding.inflate(LayoutInflater.from(context), this)

    /**
     * This is null only before the first update. States are compared by equality, so two Success
     * states with equal logos count as unchanged.
     */
    private var lastState: State? = null

    init {
        update(State.Loading, StateDescriptor("", ""))
    }

    public fun update(state: State, stateDescriptor: StateDescriptor) {
        // The image is only redrawn when the state actually changes; texts are always refreshed.
        if (lastState == null || state != lastState) {
            when (state) {
                State.Loading -> {
                    val avd = AnimatedVectorDrawableCompat.create(
                        context,
                        R.drawable.ypay_ic_backend_feedback_spinner
                    )
                    binding.ypayProgressImage.setImageDrawable(avd)
                    binding.ypayProgressImage.clearLogo()
                    binding.ypayProgressSuccessMark.hide()
                    // The drawable is started only after it is set on the view. If create returns
                    // null, nothing animates.
                    avd?.start()
                }
                is State.Success -> {

                    // A Success with a null bankLogo still shows the unknown-bank image.
                    binding.ypayProgressImage.setCardLogo(state.bankLogo)
                    binding.ypayProgressSuccessMark.show()
                }
                State.Error -> {
                    binding.ypayProgressImage.setImageResource(
                        R.drawable.ypay_ic_backend_feedback_error
                    )
                    binding.ypayProgressImage.clearLogo()
                    binding.ypayProgressSuccessMark.hide()
                }
            }
        }

        binding.ypayProgressTitle.text = stateDescriptor.title
        binding.ypayProgressSubtitle.text = stateDescriptor.subtitle
        // The title also serves as the image's accessibility description.
        binding.ypayProgressImage.contentDescription = stateDescriptor.title

        // The state is stored after drawing, so the next call compares against what is on screen.
        this.lastState = state
    }

    private fun ImageView.setCardLogo(itemLogo: BankLogo?) {
        if (itemLogo != null) {
            // The URL variant is chosen by resources.isDarkMode(). If this call yields null, the
            // ?: branch loads the unknown-bank drawable instead, and the block passes that same
            // drawable to error.
            loadImageWith(itemLogo.getAvailableUrl(resources.isDarkMode())) {
                error(R.drawable.ypay_ic_unknown_bank)
            } ?: loadImageWith(R.drawable.ypay_ic_unknown_bank)
        } else {
            loadImageWith(R.drawable.ypay_ic_unknown_bank)
        }

        // Every logo path sets the circle background, which is why the Loading and Error branches
        // call clearLogo.
        background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.ypay_bg_circle,
            context.theme
        )
    }

    private fun ImageView.clearLogo() {
        background = null
    }

    public sealed interface State {
        public object Loading : State
        public data class Success(val bankLogo: BankLogo?) : State
        public object Error : State
    }

    /**
     * Holds the two strings for the title and subtitle. It plays no part in the redraw check.
     */
    public data class StateDescriptor(
        val title: String,
        val subtitle: String
    )
}
