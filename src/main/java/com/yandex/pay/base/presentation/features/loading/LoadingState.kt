/*
 * Every field defaults, so LoadingState() means no title, subtitle or avatar and a disabled back
 * button.
 */
package com.yandex.pay.base.presentation.features.loading

import android.graphics.drawable.Drawable
import androidx.annotation.StringRes

internal data class LoadingState(
    @StringRes
    val titleId: Int? = null,
    @StringRes
    val subTitleId: Int? = null,
    val avatarDrawable: Drawable? = null,
    val isBackButtonEnabled: Boolean = false,
)
