/*
 * Holds the state for a successful payment result: one optional list item of each kind plus an
 * optional avatar state. Every Content slot is nullable and defaults to null, so a state can be
 * built with only the items that apply. Each banner enum value bundles the title, plural subtitle,
 * button text, image and background resources, so picking one value selects a whole banner look.
 * DEFAULT_STATE is the empty starting point with no items and no avatar.
 */
package com.yandex.pay.presentation.features.paymentflow.result.success

import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import com.yandex.pay.core.strings.R
import com.yandex.pay.core.widgets.AvatarStateView
import com.yandex.pay.presentation.features.paymentflow.result.adapter.PaymentResultItem
import com.yandex.pay.core.design.R as DesignR

/**
 * As a data class, equality covers both content and avatarState, and new states can be derived
 * with copy.
 */
internal data class PaymentResultSuccessState(
    val content: Content,
    val avatarState: AvatarStateView?,
) {

    /**
     * Each slot holds at most one item of its kind, and null means that section is absent.
     * Content() with no arguments therefore has every slot null.
     */
    data class Content(
        val summary: PaymentResultItem.Summary? = null,
        val paymentCard: PaymentResultItem.PaymentCard? = null,
        val paymentSbpToken: PaymentResultItem.PaymentSbpToken? = null,
        val cart: PaymentResultItem.Cart? = null,
        val total: PaymentResultItem.Total? = null,
        val split: PaymentResultItem.Split? = null,
        val banner: PaymentResultItem.Banner? = null
    )

    /**
     * subtitleTemplateResId refers to a plurals resource, so the subtitle must be resolved with a
     * quantity. The other four fields are plain string or drawable references.
     */
    internal enum class SuccessBannerState(
        @StringRes val titleResId: Int,
        @PluralsRes val subtitleTemplateResId: Int,
        @StringRes val actionButtonResId: Int,
        @DrawableRes val imageDrawableResId: Int,
        @DrawableRes val backgroundDrawableResId: Int,
    ) {
        /**
         * Entries share some resources. TRIAL_ON, TRIAL_OFF and TRIAL_END use the same image and
         * pink background, and WITHOUT_PAY_CARD and OTHER share the blue background, so those
         * entries differ mainly in their text.
         */
        TRIAL_ON(
            titleResId = R.string.ypay_offer_stay_plus_text,
            subtitleTemplateResId = R.plurals.ypay_offer_get_subscribe_days,
            actionButtonResId = R.string.ypay_offer_renew_subscribe,
            imageDrawableResId = DesignR.drawable.ypay_img_plus_pill,
            backgroundDrawableResId = DesignR.drawable.ypay_bg_banner_pink,
        ),
        TRIAL_OFF(
            titleResId = R.string.ypay_offer_return_cashback_text,
            subtitleTemplateResId = R.plurals.ypay_offer_get_subscribe_more,
            actionButtonResId = R.string.ypay_plus_button,
            imageDrawableResId = DesignR.drawable.ypay_img_plus_pill,
            backgroundDrawableResId = DesignR.drawable.ypay_bg_banner_pink,
        ),
        TRIAL_END(
            titleResId = R.string.ypay_offer_dont_lose_points,
            subtitleTemplateResId = R.plurals.ypay_offer_get_subscribe_even_more,
            actionButtonResId = R.string.ypay_plus_button,
            imageDrawableResId = DesignR.drawable.ypay_img_plus_pill,
            backgroundDrawableResId = DesignR.drawable.ypay_bg_banner_pink,
        ),
        WITHOUT_PAY_CARD(
            titleResId = R.string.ypay_offer_cashback_text,
            subtitleTemplateResId = R.plurals.ypay_offer_in_app_text,
            actionButtonResId = R.string.ypay_in_app,
            imageDrawableResId = DesignR.drawable.ypay_img_plus_slide,
            backgroundDrawableResId = DesignR.drawable.ypay_bg_banner_blue,
        ),
        AFTER_SPLIT(
            titleResId = R.string.ypay_offer_manager_split_test,
            subtitleTemplateResId = R.plurals.ypay_offer_in_app_more_text,
            actionButtonResId = R.string.ypay_in_app,
            imageDrawableResId = DesignR.drawable.ypay_img_plus_slide_split,
            backgroundDrawableResId = DesignR.drawable.ypay_bg_banner_green,
        ),
        OTHER(
            titleResId = R.string.ypay_offer_cashback_other_text,
            subtitleTemplateResId = R.plurals.ypay_offer_other_text,
            actionButtonResId = R.string.ypay_in_app,
            imageDrawableResId = DesignR.drawable.ypay_img_plus_more,
            backgroundDrawableResId = DesignR.drawable.ypay_bg_banner_blue,
        )
    }

    companion object {
        val DEFAULT_STATE = PaymentResultSuccessState(
            content = Content(),
            avatarState = null
        )
    }
}
