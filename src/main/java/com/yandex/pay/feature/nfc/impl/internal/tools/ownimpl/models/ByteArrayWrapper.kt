package com.yandex.pay.feature.nfc.impl.internal.tools.ownimpl.models

/**
 * Wrapper which wrap byte array and compare it not by identity, but by value
 *
 * @property data wrapped byte array
 */
class ByteArrayWrapper private constructor(private val data: ByteArray) {
    /**
     * Hash code of data
     */
    private val hashcode: Int = data.contentHashCode()

    /**
     * Compares contents, so two separate arrays with equal bytes are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ByteArrayWrapper) return false
        return data.contentEquals(other.data)
    }

    /**
     * The hash is computed once at construction. Mutating the array after wrapping breaks
     * hash-based lookups.
     */
    override fun hashCode(): Int {
        return hashcode
    }

    companion object {
        /**
         * Wrap byte array
         *
         * @param data byte array for wrapping
         * @return [ByteArrayWrapper]
         */
        fun wrapperAround(data: ByteArray): ByteArrayWrapper {
            // The array is stored as given, not copied.
            return ByteArrayWrapper(data)
        }
    }

}
