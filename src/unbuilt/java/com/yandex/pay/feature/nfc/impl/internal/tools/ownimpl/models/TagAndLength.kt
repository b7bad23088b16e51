/*
 * Pairs a tag with a length and encodes them as the tag's id bytes followed by one length byte.
 */
package com.yandex.pay.feature.nfc.impl.internal.tools.ownimpl.models

import com.yandex.pay.feature.nfc.impl.internal.tools.ownimpl.utils.BytesUtils

class TagAndLength(val tag: INfcTag, val length: Int) {
    fun getBytes(): ByteArray {
        val idBytes = tag.getIdBytes()
        return idBytes.copyOf(
            idBytes.size + 1
        ).apply {
            // toByte keeps only the low 8 bits, so a length of 300 is written as 44.
            this[this.size - 1] = length.toByte()
        }
    }

    override fun toString(): String {
        return "$tag length: $length ${BytesUtils.bytesToStringNoSpace(getBytes())}"
    }

}
