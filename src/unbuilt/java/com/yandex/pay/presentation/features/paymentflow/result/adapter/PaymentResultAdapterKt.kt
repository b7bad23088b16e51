/*
 * Builds one AdapterDelegates delegate per PaymentResultItem subtype, so that a list of
 * PaymentResultItem values can be drawn row by row on the payment result screen. Each factory
 * inflates its own view binding and, in most cases, passes the current item's data to a binding
 * update helper inside a bind block. Nothing is shared between delegates. Each bind reads only the
 * item it is given, so delegates can be added or reordered without affecting one another.
 */
package com.yandex.pay.presentation.features.paymentflow.result.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.yandex.pay.base.R
import com.yandex.pay.base.databinding.YpayItemBackendFeedbackInfoBinding
import com.yandex.pay.base.databinding.YpayItemButtonPrimaryBinding
import com.yandex.pay.base.databinding.YpayItemDividerBinding
import com.yandex.pay.base.databinding.YpayItemPaymentCardBinding
import com.yandex.pay.base.databinding.YpayItemPaymentCashbackBinding
import com.yandex.pay.base.databinding.YpayItemPaymentDiscountBinding
import com.yandex.pay.base.databinding.YpayItemPaymentMerchantBinding
import com.yandex.pay.base.databinding.YpayItemPaymentPlusCardBinding
import com.yandex.pay.base.databinding.YpayItemPaymentProductBinding
import com.yandex.pay.base.databinding.YpayItemPaymentResultErrorCodeBinding
import com.yandex.pay.base.databinding.YpayItemPaymentSummaryBinding
import com.yandex.pay.base.databinding.YpayItemPaymentTotalBinding
import com.yandex.pay.base.presentation.views.backendfeedback.BackendFeedbackInfoView
import com.yandex.pay.strings.R as CoreStrings

/**
 * Divider rows carry no item data, so there is no bind block and the inflated layout is shown as
 * is.
 */
internal fun dividerAdapterDelegate() =
    adapterDelegateViewBinding<PaymentResultItem.Divider, PaymentResultItem, YpayItemDividerBinding>(
        { inflater, root -> YpayItemDividerBinding.inflate(inflater, root, false) },
    ) { /* no-op */ }

internal fun summaryAdapterDelegate() =
    adapterDelegateViewBinding<PaymentResultItem.Summary, PaymentResultItem, YpayItemPaymentSummaryBinding>(
        { inflater, root -> YpayItemPaymentSummaryBinding.inflate(inflater, root, false) },
    ) {
        // The bind block runs every time a holder is bound, recycled holders included, so every
        // displayed field must be set again from the item.
        bind {
            binding.updatePaymentSummary(
                data = item.data,
                withSurplusAmount = item.withSurplusAmount,
            )
        }
    }

internal fun cardAdapterDelegate() =
    adapterDelegateViewBinding<PaymentResultItem.PaymentCard, PaymentResultItem, YpayItemPaymentCardBinding>(
        { inflater, root -> YpayItemPaymentCardBinding.inflate(inflater, root, false) },
    ) {
        bind {
            // The when is used as an expression, so it must cover every YandexPaySystem case.
            // UNKNOWN gets the mir logo rather than having no logo.
            val cardLogoResId = when (item.data.paymentSystem) {
                YandexPaySystem.MASTERCARD -> R.drawable.ypay_card_mastercard
                YandexPaySystem.VISA -> R.drawable.ypay_card_visa
                YandexPaySystem.UNIONPAY -> R.drawable.ypay_card_unionpay
                YandexPaySystem.UNKNOWN -> R.drawable.ypay_card_mir
            }
            // The masked number from the item is inserted into a localized template before it is
            // shown, so the binding receives display text rather than raw data.
            val maskedCardNumber = getString(
                CoreStrings.string.ypay_detailed_card_template,
                item.data.maskedCardNumber,
            )

            binding.updateCard(
                data = item.data,
                cardLogoResId = cardLogoResId,
                maskedCardNumber = maskedCardNumber,
            )
        }
    }

internal fun plusPointsAdapterDelegate() =
    adapterDelegateViewBinding<PaymentResultItem.PlusPointsCard, PaymentResultItem, YpayItemPaymentPlusCardBinding>(
        { inflater, root -> YpayItemPaymentPlusCardBinding.inflate(inflater, root, false) },
    ) {
        bind {
            binding.updatePlusPointCard(item.data)
        }
    }

internal fun merchantTitleAdapterDelegate() =
    adapterDelegateViewBinding<PaymentResultItem.MerchantTitle, PaymentResultItem, YpayItemPaymentMerchantBinding>(
        { inflater, root -> YpayItemPaymentMerchantBinding.inflate(inflater, root, false) },
    ) {
        bind {
            // When showTitle is false, an empty string is still passed to the view. A recycled row
            // therefore clears the previous merchant's title instead of keeping it.
            val merchantTitle = if (item.showTitle) item.merchantTitle else ""

            binding.updateMerchantTitle(title = merchantTitle)
        }
    }

internal fun productAdapterDelegate() =
    adapterDelegateViewBinding<PaymentResultItem.Product, PaymentResultItem, YpayItemPaymentProductBinding>(
        { inflater, root -> YpayItemPaymentProductBinding.inflate(inflater, root, false) },
    ) {
        bind {
            // showItemsCount is passed through unchanged, so the binding decides how the quantity
            // is displayed.
            binding.updateProduct(item.data, item.showItemsCount)
        }
    }

internal fun discountAdapterDelegate() =
    adapterDelegateViewBinding<PaymentResultItem.Discount, PaymentResultItem, YpayItemPaymentDiscountBinding>(
        { inflater, root -> YpayItemPaymentDiscountBinding.inflate(inflater, root, false) },
    ) {
        bind {
            binding.updateDiscount(item.data)
        }
    }

internal fun totalAdapterDelegate() =
    adapterDelegateViewBinding<PaymentResultItem.Total, PaymentResultItem, YpayItemPaymentTotalBinding>(
        { inflater, root -> YpayItemPaymentTotalBinding.inflate(inflater, root, false) },
    ) {
        bind {
            binding.updateTotal(item.data)
        }
    }

internal fun cashbackAdapterDelegate() =
    adapterDelegateViewBinding<PaymentResultItem.CashBack, PaymentResultItem, YpayItemPaymentCashbackBinding>(
        { inflater, root -> YpayItemPaymentCashbackBinding.inflate(inflater, root, false) },
    ) {
        bind {
            binding.updateCashBack(item.data)
        }
    }

internal fun backendFeedbackAdapterDelegate() =
    adapterDelegateViewBinding<PaymentResultItem.BackendFeedbackInfo, PaymentResultItem, YpayItemBackendFeedbackInfoBinding>(
        { inflater, root -> YpayItemBackendFeedbackInfoBinding.inflate(inflater, root, false) },
    ) {
        bind {
            // This row always shows the Error state. For example, an item whose title is null gets
            // the default error title resource, and the description is always the same generic
            // error text.
            binding.root.update(
                BackendFeedbackInfoView.State.Error,
                BackendFeedbackInfoView.StateDescriptor(
                    context.getString(item.title ?: CoreStrings.string.ypay_payment_result_error_title),
                    context.getString(CoreStrings.string.ypay_payment_result_error_description),
                ),
            )
        }
    }

internal fun errorCodeAdapterDelegate() =
    adapterDelegateViewBinding<PaymentResultItem.ErrorCode, PaymentResultItem, YpayItemPaymentResultErrorCodeBinding>(
        { inflater, root -> YpayItemPaymentResultErrorCodeBinding.inflate(inflater, root, false) },
    ) {
        bind {
            // The error value is handed to the binding as it is, and formatting it is left to
            // updateErrorCode.
            binding.updateErrorCode(item.error)
        }
    }

internal fun buttonBackDelegate() =
    adapterDelegateViewBinding<PaymentResultItem.BackButton, PaymentResultItem, YpayItemButtonPrimaryBinding>(
        { inflater, root -> YpayItemButtonPrimaryBinding.inflate(inflater, root, false) },
    ) {
        // This call sits in the builder block rather than in bind, so it runs once when the holder
        // is created. That works because the label is a fixed resource and does not depend on the
        // item.
        binding.updateButton(CoreStrings.string.ypay_button_back)
    }
