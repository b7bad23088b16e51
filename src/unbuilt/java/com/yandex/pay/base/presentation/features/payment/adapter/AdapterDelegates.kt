/*
 * Builds the list delegates for the payment screen, one per AdapterContract subtype, each pairing
 * a view binding with a bind block that renders the item and wires its clicks. Card, add-card,
 * cashback and loading rows all share the cart binding; the bind block dispatches on the row's
 * item type to private helpers that push a state into PaymentSnippetView. Summary rows update a
 * SummaryItemView the same way. Billing contact items and the contact holder share one layout, and
 * both go through setupErrorState to colour the accessory icon and subtitle. Each bind sets or
 * clears click listeners, so a recycled holder never keeps the previous item's action.
 */
package com.yandex.pay.base.presentation.features.payment.adapter

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.widget.Button
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ImageViewCompat
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.yandex.pay.base.core.models.cards.getAvailableUrl
import com.yandex.pay.base.core.models.contacts.ValidationStatus
import com.yandex.pay.base.databinding.YpayItemPaymentScreenBillingContactBinding
import com.yandex.pay.base.databinding.YpayItemPaymentScreenCartBinding
import com.yandex.pay.base.databinding.YpayItemPaymentScreenSummaryBinding
import com.yandex.pay.base.presentation.views.contact.getEmailInUIFormat
import com.yandex.pay.base.presentation.views.contact.getErrorTitle
import com.yandex.pay.base.presentation.views.contact.getFullName
import com.yandex.pay.base.presentation.views.extentions.hide
import com.yandex.pay.base.presentation.views.extentions.isDarkMode
import com.yandex.pay.base.presentation.views.extentions.setTextOrHide
import com.yandex.pay.base.presentation.views.extentions.show
import com.yandex.pay.base.presentation.views.payment.PaymentSnippetView
import com.yandex.pay.base.presentation.views.payment.SummaryItemView
import com.yandex.pay.base.presentation.views.payment.format.CardDetailsFormatter
import com.yandex.pay.base.utils.setAccessibilityNodeClass
import com.yandex.pay.core.design.R as CoreDesignR
import com.yandex.pay.strings.R.string as YpayStrings

/**
 * The on predicate is what routes an AdapterContract element here; the helper each branch below
 * calls either sets a new click listener or, for loading, clears it.
 */
internal fun listItemAdapterDelegate(): AdapterDelegate<List<AdapterContract>> {
    return adapterDelegateViewBinding<AdapterContract.ListItem, AdapterContract, YpayItemPaymentScreenCartBinding>(
        viewBinding = { layoutInflater, root ->
            YpayItemPaymentScreenCartBinding.inflate(
                layoutInflater,
                root,
                false,
            )
        },
        on = { item, _, _ -> item is AdapterContract.ListItem },
        block = {
            bind {
                // The item type is read into a local so each branch gets it smart-cast to its
                // subtype before it goes to the matching helper.
                when (val itemType = item.itemType) {
                    is ListItemType.AddCardItem -> bindAddCardItem(binding, itemType)
                    is ListItemType.CardItem -> bindCardItem(binding, itemType)
                    is ListItemType.CashBackItem -> bindCashBackItem(binding, itemType)
                    is ListItemType.LoadingItem -> bindLoadingItem(binding)
                }
            }
        }
    )
}

internal fun summaryItemAdapterDelegate(): AdapterDelegate<List<AdapterContract>> {
    return adapterDelegateViewBinding<AdapterContract.SummaryItem, AdapterContract, YpayItemPaymentScreenSummaryBinding>(
        viewBinding = { layoutInflater, root ->
            YpayItemPaymentScreenSummaryBinding.inflate(
                layoutInflater,
                root,
                false,
            )
        },
        on = { item, _, _ -> item is AdapterContract.SummaryItem },
        block = {
            bind {
                // Cleared first, so a rebound holder does not keep the previous item's cart click.
                binding.ypaySummary.setOnClickListener(null)
                when (val itemType = item.itemType) {
                    is SummaryItemType.SummaryItem -> {
                        // A listener is attached only when a cart callback exists; bindSummaryItem
                        // uses the same null check for summaryButtonVisible, so the button appears
                        // exactly when a click is wired.
                        itemType.onCartButtonClick?.let { click ->
                            binding.ypaySummary.setOnClickListener { click() }
                        }
                        bindSummaryItem(binding, itemType)
                    }
                    is SummaryItemType.LoadingSummaryItem -> bindLoadingItem(binding)
                }
            }
        }
    )
}

internal fun billingContactItemAdapterDelegate(): AdapterDelegate<List<AdapterContract>> {
    return adapterDelegateViewBinding<AdapterContract.ContactItem, AdapterContract, YpayItemPaymentScreenBillingContactBinding>(
        viewBinding = { layoutInflater, root ->
            YpayItemPaymentScreenBillingContactBinding.inflate(
                layoutInflater,
                root,
                false,
            )
        },
        on = { item, _, _ -> item is AdapterContract.ContactItem },
        block = {
            bind {
                // Visibility, accessibility class, click and title are all reset on every bind, so
                // nothing carries over from the holder's earlier item.
                binding.root.show()
                binding.root.setAccessibilityNodeClass(Button::class.java)
                binding.root.setOnClickListener { item.onClick() }
                binding.ypayTitle.setTextOrHide(item.billingContact.getFullName(context))

                // The validation status decides both colours and subtitle text: an Error shows its
                // error title in the negative colour with the indicator visible, while any other
                // status shows the email in the tertiary colour.
                val validationStatus = item.billingContact.validationStatus
                val isValidationError = validationStatus is ValidationStatus.Error
                // Colours are applied before the subtitle text and do not depend on it.
                setupErrorState(binding, isValidationError)

                if (isValidationError) {
                    // The explicit cast is sound because isValidationError was derived from this
                    // same local val.
                    binding.ypaySubtitle.setTextOrHide(
                        (validationStatus as ValidationStatus.Error)
                            .getErrorTitle(context)
                    )
                } else {
                    binding.ypaySubtitle.setTextOrHide(
                        item.billingContact.getEmailInUIFormat(context)
                    )
                }
            }
        }
    )
}

/**
 * Uses the contact layout for a placeholder that is always in the error state with a fixed
 * message, and does not read any contact's fields.
 */
internal fun billingContactHolderAdapterDelegate(): AdapterDelegate<List<AdapterContract>> {
    return adapterDelegateViewBinding<AdapterContract.ContactHolder, AdapterContract, YpayItemPaymentScreenBillingContactBinding>(
        viewBinding = { layoutInflater, root ->
            YpayItemPaymentScreenBillingContactBinding.inflate(
                layoutInflater,
                root,
                false,
            )
        },
        on = { item, _, _ -> item is AdapterContract.ContactHolder },
        block = {
            bind {
                binding.root.setOnClickListener { item.onClick() }
                // Only the subtitle carries text here, so the title is hidden and the subtitle
                // made visible explicitly.
                binding.ypayTitle.hide()
                binding.ypaySubtitle.show()
                setupErrorState(binding, true)
                binding.ypaySubtitle.setText(
                    context.getString(YpayStrings.ypay_billing_contact_more_one_field_in_error)
                )
            }
        }
    )
}

/**
 * Both branches set the indicator's visibility, the accessory tint and the subtitle colour, so
 * moving a bound view from error to valid fully reverts the look. Colours are resolved against the
 * root's theme, so themed values follow the current theme.
 */
private fun setupErrorState(binding: YpayItemPaymentScreenBillingContactBinding, isError: Boolean) {
    if (isError) {
        binding.ypayErrorIndicatorImage.show()
        val colorValue = ResourcesCompat.getColor(
            binding.root.context.resources,
            CoreDesignR.color.ypay_text_negative,
            binding.root.context.theme
        )

        // SRC_IN replaces the icon's colours with the tint while keeping its alpha shape.
        ImageViewCompat.setImageTintMode(binding.ypayAccessoryImage, PorterDuff.Mode.SRC_IN)
        ImageViewCompat.setImageTintList(
            binding.ypayAccessoryImage,
            ColorStateList.valueOf(colorValue)
        )
        binding.ypaySubtitle.setTextColor(colorValue)
    } else {
        binding.ypayErrorIndicatorImage.hide()
        val colorValue = ResourcesCompat.getColor(
            binding.root.context.resources,
            CoreDesignR.color.ypay_text_tertiary,
            binding.root.context.theme
        )
        ImageViewCompat.setImageTintMode(binding.ypayAccessoryImage, PorterDuff.Mode.SRC_IN)
        ImageViewCompat.setImageTintList(
            binding.ypayAccessoryImage,
            ColorStateList.valueOf(colorValue)
        )
        binding.ypaySubtitle.setTextColor(colorValue)
    }
}

/**
 * Clears the click listener so a loading row left on a recycled holder cannot fire the previous
 * card's action.
 */
private fun bindLoadingItem(binding: YpayItemPaymentScreenCartBinding) {
    binding.paymentSnippetView.update(PaymentSnippetView.State.Loading)
    binding.paymentSnippetView.setOnClickListener(null)
}

private fun bindCardItem(
    binding: YpayItemPaymentScreenCartBinding,
    item: ListItemType.CardItem
) {
    // The logo URL variant is picked from the current dark-mode flag; a card without a bank logo
    // passes null.
    binding.paymentSnippetView.update(
        PaymentSnippetView.State.Card(
            CardDetailsFormatter.getCardNumberTitle(
                binding.root.context,
                item.userCard
            ),
            item.userCard.bankLogo?.getAvailableUrl(
                binding.root.resources.isDarkMode()
            ),
            true,
            CardDetailsFormatter.getCardAccessibilityDescription(
                binding.root.context,
                item.userCard
            ),
        )
    )
    // Cards announce themselves as buttons to accessibility services and forward taps to the
    // item's callback.
    binding.paymentSnippetView.setAccessibilityNodeClass(Button::class.java)
    binding.paymentSnippetView.setOnClickListener { item.onClick() }
}

private fun bindAddCardItem(
    binding: YpayItemPaymentScreenCartBinding,
    item: ListItemType.AddCardItem
) {
    binding.paymentSnippetView.setAccessibilityNodeClass(Button::class.java)
    binding.paymentSnippetView.update(PaymentSnippetView.State.AddNewCard)
    binding.paymentSnippetView.setOnClickListener { item.onClick() }
}

private fun bindCashBackItem(
    binding: YpayItemPaymentScreenCartBinding,
    item: ListItemType.CashBackItem
) {
    // Both cashback states map onto the PlusPoints snippet state, differing only in the points
    // value passed.
    when (val state = item.plusPointsState) {
        is ListItemType.CashBackItem.CashBackItemState.PlusPoints -> {
            // Example: PlusPoints with 150 points renders PlusPoints(150, true).
            binding.paymentSnippetView.update(PaymentSnippetView.State.PlusPoints(state.points, true))
        }
        is ListItemType.CashBackItem.CashBackItemState.PlusPointLimitReached -> {
            // -1 points marks the reached limit
            binding.paymentSnippetView.update(
                PaymentSnippetView.State.PlusPoints(-1, true)
            )
        }
    }
    // Set after the state update on every bind, whichever cashback state was chosen.
    binding.paymentSnippetView.setAccessibilityNodeClass(Button::class.java)
    binding.paymentSnippetView.setOnClickListener { item.onClick() }
}

/**
 * Overload for the summary binding; it does not touch listeners because the summary bind block
 * already cleared them before dispatching.
 */
private fun bindLoadingItem(binding: YpayItemPaymentScreenSummaryBinding) {
    binding.ypaySummary.update(
        SummaryItemView.State.Loading
    )
}

private fun bindSummaryItem(
    binding: YpayItemPaymentScreenSummaryBinding,
    item: SummaryItemType.SummaryItem
) {
    // Maps the summary item onto the view state field by field; interactionEnabled follows
    // isEnabled, independently of whether a cart callback exists.
    binding.ypaySummary.update(
        SummaryItemView.State.Normal(
            merchantName = item.merchantName,
            currency = item.currencyCode,
            orderSum = item.orderSum,
            interactionEnabled = item.isEnabled,
            summaryButtonVisible = item.onCartButtonClick != null,
        )
    )
}
