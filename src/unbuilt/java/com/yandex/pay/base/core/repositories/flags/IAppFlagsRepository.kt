/*
 * Declares storage for boolean app flags with read, write and invalidate operations.
 */
package com.yandex.pay.base.core.repositories.flags

import com.yandex.pay.base.core.models.flags.Flag

internal interface IAppFlagsRepository {

    fun getFlag(flag: Flag): Boolean

    fun putFlag(flag: Flag, value: Boolean)

    fun invalidate()
}
