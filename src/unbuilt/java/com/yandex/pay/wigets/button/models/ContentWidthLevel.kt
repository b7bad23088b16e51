/*
 * Holds, for each of three width levels, the string resource ids of a title and a subtitle for
 * three cases: cashback and split, split only, and cashback only. A null id means that level has
 * no resource for that case.
 */
package com.yandex.pay.wigets.button.models

import com.yandex.pay.widgets.button.R

internal enum class ContentWidthLevel(
    val cashbackAndSplitSubtitle: Int?,
    val splitOnlySubtitle: Int?,
    val cashbackOnlySubtitle: Int?,

    val cashbackAndSplitTitle: Int?,
    val splitOnlyTitle: Int?,
    val cashbackOnlyTitle: Int?
) {
    /**
     * There is no split-only subtitle here; instead, the split-only title itself mentions split.
     */
    MAX(
        cashbackAndSplitSubtitle = R.string.ypay_cashback_n_points_or_in_split,
        splitOnlySubtitle = null,
        cashbackOnlySubtitle = R.string.ypay_cashback_img_n,
        cashbackAndSplitTitle = R.string.ypay_pay_with,
        splitOnlyTitle = R.string.ypay_pay_in_split_with,
        cashbackOnlyTitle = R.string.ypay_pay_with,
    ),
    /**
     * All three titles use the same resource, and each case has a subtitle.
     */
    MEDIUM(
        cashbackAndSplitSubtitle = R.string.ypay_n_points_or_in_split,
        splitOnlySubtitle = R.string.ypay_img_in_split,
        cashbackOnlySubtitle = R.string.ypay_cashback_img_n,
        cashbackAndSplitTitle = R.string.ypay_pay_with,
        splitOnlyTitle = R.string.ypay_pay_with,
        cashbackOnlyTitle = R.string.ypay_pay_with,
    ),
    /**
     * Every id is null, so this level gives no title or subtitle for any case.
     */
    MIN(
        cashbackAndSplitSubtitle = null,
        splitOnlySubtitle = null,
        cashbackOnlySubtitle = null,

        cashbackAndSplitTitle = null,
        splitOnlyTitle = null,
        cashbackOnlyTitle = null
    )
}
