/*
 * Holds everything a successful payment result screen shows, and carries it across Android Parcel
 * boundaries with hand-written Parcelable code. The outer PaymentResultSuccessData writes its
 * fields in a fixed order and hands each nested value to that type's own writeToParcel. Its
 * CREATOR reads them back in the same order. Each nullable nested object is preceded by an int
 * marker (1 present, 0 absent). Several nested types also convert themselves into model types such
 * as the split plan, payment card, SBP token, bank logo and bank data models. The parcel stores no
 * field names, only positions, so any writer change must be mirrored in the matching reader.
 */
package com.yandex.pay.presentation.features.paymentflow.result.success

import android.os.Parcel
import android.os.Parcelable
import com.yandex.pay.base.api.CurrencyCode
import com.yandex.pay.base.core.models.cards.BankLogoItem
import com.yandex.pay.base.core.models.cards.CardNetwork
import com.yandex.pay.base.core.models.cards.YaBankData
import com.yandex.pay.feature.splitview.model.ConstructorId
import com.yandex.pay.feature.splitview.model.PlanColorsPalette
import com.yandex.pay.feature.splitview.model.SplitPayment
import com.yandex.pay.feature.splitview.model.SplitStatus
import com.yandex.pay.presentation.features.paymentflow.result.adapter.PaymentResultItem
import java.math.BigDecimal
import java.util.Date

/**
 * Root value for the success screen; cart, currency, merchant name, prepayment flag and metaInfo
 * are required, while the cashback, split, toggle and payment-method fields may be null and are
 * each guarded by a presence marker in the parcel.
 */
internal data class PaymentResultSuccessData(
    val currencyCode: CurrencyCode,
    val merchantName: String,
    val cart: Cart,
    val isPrepayment: Boolean,
    val cashback: Cashback? = null,
    val splitDiscount: BigDecimal? = null,
    val splitPlan: SplitPlan? = null,
    val isToggleEnable: Boolean? = null,
    val userCard: UserCard? = null,
    val userSbpToken: UserSbpToken? = null,
    val metaInfo: MetaInfo,
) : Parcelable {

    /**
     * Two completion flags stored as ints; the reader treats any nonzero int as true, so 1 and 0
     * round-trip to true and false.
     */
    data class MetaInfo(
        val isTransactionStateSuccess: Boolean = false,
        val isPaymentFinished: Boolean = false,
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeInt(if (isTransactionStateSuccess) 1 else 0)
                writeInt(if (isPaymentFinished) 1 else 0)
            }
        }

        /**
         * Returns 0 because nothing written here is a file descriptor; every nested type in this
         * file returns the same.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Kotlin turns a companion named CREATOR into the static CREATOR field that Android looks
         * up when unparcelling; each nested type here follows the same pattern.
         */
        companion object CREATOR : Parcelable.Creator<MetaInfo> {
            override fun createFromParcel(parcel: Parcel): MetaInfo {
                return parcel.run {
                    MetaInfo(
                        isTransactionStateSuccess = readInt() != 0,
                        isPaymentFinished = readInt() != 0,
                    )
                }
            }

            override fun newArray(size: Int): Array<MetaInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Items are written inline as a count followed by each item's fields, with no per-item null
     * marker, so items can never contain null.
     */
    data class Cart(
        val items: List<CartItem>,
        val discounts: List<String>?,
        val total: String,
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                // The count goes first so the reader knows how many CartItem records follow; for
                // two items the parcel holds 2, then the fields of item one, then the fields of
                // item two.
                writeInt(items.size)
                items.forEach { it.writeToParcel(this, flags) }
                // writeStringList accepts a null list and records that, and createStringArrayList
                // gives null back for it, so discounts needs no separate marker.
                writeStringList(discounts)
                writeString(total)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Cart> {
            override fun createFromParcel(parcel: Parcel): Cart {
                return parcel.run {
                    Cart(
                        items = List(readInt()) { CartItem.CREATOR.createFromParcel(this) },
                        discounts = createStringArrayList(),
                        total = requireNotNull(readString())
                    )
                }
            }

            override fun newArray(size: Int): Array<Cart?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Three optional amounts written with writeString, which encodes null itself; isPlusUser is
     * non-null and follows inline without a marker.
     */
    data class Cashback(
        val totalCashbackAmount: String?,
        val sbpTotalAmount: String?,
        val amount: String?,
        val isPlusUser: PlusUserSubscribeInfo,
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(totalCashbackAmount)
                writeString(sbpTotalAmount)
                writeString(amount)
                isPlusUser.writeToParcel(this, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Cashback> {
            override fun createFromParcel(parcel: Parcel): Cashback {
                return parcel.run {
                    Cashback(
                        totalCashbackAmount = readString(),
                        sbpTotalAmount = readString(),
                        amount = readString(),
                        isPlusUser = PlusUserSubscribeInfo.CREATOR.createFromParcel(parcel)
                    )
                }
            }

            override fun newArray(size: Int): Array<Cashback?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Split plan data kept as plain strings and a payment list; colorMap is optional and is the
     * only nullable field, so only it carries a presence marker.
     */
    data class SplitPlan(
        val constructorId: String,
        val fee: String,
        val loan: String,
        val payments: List<Payment>,
        val isFirstPayRequired: Boolean,
        val isUpgradeRequired: Boolean,
        val colorMap: Map<SplitStatus, Int>? = null
    ) : Parcelable {

        /**
         * Wraps constructorId in ConstructorId, copies each Payment into a SplitPayment, and
         * builds a PlanColorsPalette only when colorMap is non-null; otherwise the model receives
         * null.
         */
        fun toSplitPlanModel(): com.yandex.pay.feature.splitview.model.SplitPlan =
            com.yandex.pay.feature.splitview.model.SplitPlan(
                ConstructorId(constructorId),
                fee,
                loan,
                payments.map { SplitPayment(it.status, it.amount, it.datetime) },
                isFirstPayRequired,
                isUpgradeRequired,
                colorMap?.let { PlanColorsPalette(it) }
            )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(constructorId)
                writeString(fee)
                writeString(loan)
                // Payments use the same count-then-records layout as cart items.
                writeInt(payments.size)
                payments.forEach { it.writeToParcel(this, flags) }
                writeInt(if (isFirstPayRequired) 1 else 0)
                writeInt(if (isUpgradeRequired) 1 else 0)
                // Layout is marker 1, entry count, then name/value pairs; a map with two statuses
                // becomes 1, 2, name, int, name, int. The let block ends with forEach, which
                // returns Unit, so the elvis writes 0 only when colorMap is null.
                colorMap?.let {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach { entry ->
                        writeString(entry.key.name)
                        writeInt(entry.value)
                    }
                } ?: writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SplitPlan> {
            override fun createFromParcel(parcel: Parcel): SplitPlan {
                return parcel.run {
                    SplitPlan(
                        constructorId = requireNotNull(readString()),
                        fee = requireNotNull(readString()),
                        loan = requireNotNull(readString()),
                        payments = MutableList(readInt()) { Payment.CREATOR.createFromParcel(this@run) },
                        isFirstPayRequired = readInt() != 0,
                        isUpgradeRequired = readInt() != 0,
                        colorMap = if (readInt() != 0) {
                            val size = readInt()
                            // LinkedHashMap keeps entries in the order they were written, and is
                            // pre-sized with the stored count.
                            val map = LinkedHashMap<SplitStatus, Int>(size)
                            repeat(size) {
                                // A missing name throws NullPointerException through !!, and a
                                // name that is not a SplitStatus constant makes valueOf throw
                                // IllegalArgumentException, so renaming an enum constant breaks
                                // parcels written before the rename.
                                map[SplitStatus.valueOf(readString()!!)] = readInt()
                            }
                            map
                        } else {
                            null
                        }
                    )
                }
            }

            override fun newArray(size: Int): Array<SplitPlan?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * title and total may be null; productId and count are required when read back.
     */
    data class CartItem(
        val title: String? = null,
        val productId: String,
        val total: String?,
        val count: String,
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(title)
                writeString(productId)
                writeString(total)
                writeString(count)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CartItem> {
            override fun createFromParcel(parcel: Parcel): CartItem {
                return parcel.run {
                    CartItem(
                        title = readString(),
                        productId = requireNotNull(readString()),
                        total = readString(),
                        count = requireNotNull(readString())
                    )
                }
            }

            override fun newArray(size: Int): Array<CartItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each flag is a three-state Boolean? stored as a presence int followed, when present, by a
     * value int; hasPlus = true with trialAccepted = null is written as 1, 1, 0.
     */
    data class PlusUserSubscribeInfo(
        val hasPlus: Boolean?,
        val trialAccepted: Boolean?,
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                hasPlus?.let {
                    writeInt(1)
                    writeInt(if (it) 1 else 0)
                } ?: run {
                    // Only the 0 marker is written for null, with no value int, so the reader must
                    // skip reading a value in that case.
                    writeInt(0)
                }
                trialAccepted?.let {
                    writeInt(1)
                    writeInt(if (it) 1 else 0)
                } ?: run {
                    writeInt(0)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PlusUserSubscribeInfo> {
            override fun createFromParcel(parcel: Parcel): PlusUserSubscribeInfo {
                return parcel.run {
                    PlusUserSubscribeInfo(
                        hasPlus = if (readInt() != 0) readInt() != 0 else null,
                        trialAccepted = if (readInt() != 0) readInt() != 0 else null
                    )
                }
            }

            override fun newArray(size: Int): Array<PlusUserSubscribeInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One scheduled split payment; status is stored by enum name and datetime through Java
     * serialization.
     */
    data class Payment(
        val status: SplitStatus,
        val amount: String,
        val datetime: Date,
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(status.name)
                writeString(amount)
                // writeSerializable uses Java serialization for the Date, which costs more space
                // than storing the time as a long.
                writeSerializable(datetime)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Payment> {
            override fun createFromParcel(parcel: Parcel): Payment {
                return parcel.run {
                    Payment(
                        status = SplitStatus.valueOf(requireNotNull(readString())),
                        amount = requireNotNull(readString()),
                        datetime = requireNotNull(readSerializable() as Date?)
                    )
                }
            }

            override fun newArray(size: Int): Array<Payment?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * SBP payment method details; bankName is always written, bankLogo only behind a presence
     * marker.
     */
    data class UserSbpToken(
        val bankName: SbpBankName,
        val bankLogo: BankLogo? = null,
    ) : Parcelable {

        /**
         * Builds the result-list item from the bank name model and, when present, the bank logo
         * model; an absent logo stays null.
         */
        fun toUserSbpTokenModel(): PaymentResultItem.PaymentSbpToken =
            PaymentResultItem.PaymentSbpToken(
                bankName.toBankNameModel(),
                bankLogo?.toBankLogoModel()
            )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                bankName.writeToParcel(this, flags)
                bankLogo?.let {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                } ?: writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UserSbpToken> {
            override fun createFromParcel(parcel: Parcel): UserSbpToken {
                return parcel.run {
                    UserSbpToken(
                        bankName = SbpBankName.CREATOR.createFromParcel(parcel),
                        bankLogo = if (readInt() == 0) null else BankLogo.CREATOR.createFromParcel(parcel)
                    )
                }
            }

            override fun newArray(size: Int): Array<UserSbpToken?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Card payment method; bankData defaults to a BankData with every flag false when none is
     * supplied.
     */
    data class UserCard(
        val cardNetwork: CardNetwork,
        val last4Digits: String,
        val bankLogo: BankLogo? = null,
        val bankData: BankData = BankData()
    ) : Parcelable {

        /**
         * Passes the network and last digits through unchanged and converts the logo and bank data
         * into their model types.
         */
        fun toPaymentCard(): PaymentResultItem.PaymentCard =
            PaymentResultItem.PaymentCard(
                cardNetwork,
                last4Digits,
                bankLogo?.toBankLogoModel(),
                bankData.toYaBankDataModel()
            )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                // The network is stored by enum name and restored with valueOf, so an unknown name
                // throws IllegalArgumentException on read.
                writeString(cardNetwork.name)
                writeString(last4Digits)
                bankLogo?.let {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                } ?: writeInt(0)
                // bankData is non-null, so it is written inline without a marker, after the logo
                // section.
                bankData.writeToParcel(this, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UserCard> {
            override fun createFromParcel(parcel: Parcel): UserCard {
                return parcel.run {
                    UserCard(
                        cardNetwork = CardNetwork.valueOf(requireNotNull(readString())),
                        last4Digits = requireNotNull(readString()),
                        bankLogo = if (readInt() == 0) null else BankLogo.CREATOR.createFromParcel(parcel),
                        bankData = BankData.CREATOR.createFromParcel(parcel)

                    )
                }
            }

            override fun newArray(size: Int): Array<UserCard?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Bank name in two languages; both strings are required when read back.
     */
    data class SbpBankName(
        val en: String,
        val ru: String
    ) : Parcelable {

        /**
         * Both names go positionally into the core BankName model, en first and ru second.
         */
        fun toBankNameModel(): com.yandex.pay.base.core.models.cards.UserSbpToken.BankName =
            com.yandex.pay.base.core.models.cards.UserSbpToken.BankName(en, ru)

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(en)
                writeString(ru)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SbpBankName> {
            override fun createFromParcel(parcel: Parcel): SbpBankName {
                return parcel.run {
                    SbpBankName(
                        en = requireNotNull(readString()),
                        ru = requireNotNull(readString())
                    )
                }
            }

            override fun newArray(size: Int): Array<SbpBankName?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Both logo strings are optional and are written with writeString, which stores null itself.
     */
    data class BankLogo(
        val shortLogo: String?,
        val circleLogo: String?
    ) : Parcelable {

        /**
         * Each logo string is wrapped in a BankLogoItem even when it is null, so the model always
         * has both items.
         */
        fun toBankLogoModel() : com.yandex.pay.base.core.models.cards.BankLogo =
            com.yandex.pay.base.core.models.cards.BankLogo(
                BankLogoItem(shortLogo),
                BankLogoItem(circleLogo)
            )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(shortLogo)
                writeString(circleLogo)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BankLogo> {
            override fun createFromParcel(parcel: Parcel): BankLogo {
                return parcel.run {
                    BankLogo(
                        shortLogo = readString(),
                        circleLogo = readString()
                    )
                }
            }

            override fun newArray(size: Int): Array<BankLogo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Five independent flags, each stored as an int, in the same order they are declared.
     */
    data class BankData(
        val isYaBank: Boolean = false,
        val isSplit: Boolean = false,
        val isPlus: Boolean = false,
        val isOwner: Boolean = false,
        val isPro: Boolean = false,
    ) : Parcelable {

        /**
         * Flags are passed positionally, so reordering these arguments would silently swap
         * meanings in YaBankData.
         */
        fun toYaBankDataModel() : YaBankData =
            YaBankData(
                isYaBank,
                isSplit,
                isPlus,
                isOwner,
                isPro
            )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeInt(if (isYaBank) 1 else 0)
                writeInt(if (isSplit) 1 else 0)
                writeInt(if (isPlus) 1 else 0)
                writeInt(if (isOwner) 1 else 0)
                writeInt(if (isPro) 1 else 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BankData> {
            override fun createFromParcel(parcel: Parcel): BankData {
                return parcel.run {
                    BankData(
                        isYaBank = readInt() != 0,
                        isSplit = readInt() != 0,
                        isPlus = readInt() != 0,
                        isOwner = readInt() != 0,
                        isPro = readInt() != 0
                    )
                }
            }

            override fun newArray(size: Int): Array<BankData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Field order here is the wire format; createFromParcel below reads the same sequence, and a
     * mismatch would shift every following read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(currencyCode.name)
            writeString(merchantName)
            cart.writeToParcel(this, flags)
            writeInt(if (isPrepayment) 1 else 0)
            // Presence marker pattern: writeToParcel returns Unit, so let never yields null and
            // the elvis runs only when cashback is absent.
            cashback?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            // writeSerializable handles a null BigDecimal itself, so splitDiscount has no separate
            // marker.
            writeSerializable(splitDiscount)
            splitPlan?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            // Same three-state encoding as PlusUserSubscribeInfo: true becomes 1, 1; false becomes
            // 1, 0; null becomes a single 0.
            isToggleEnable?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            userCard?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            userSbpToken?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            // metaInfo is required and comes last, so it is read only after every optional section
            // has been consumed.
            metaInfo.writeToParcel(this, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentResultSuccessData> {
        /**
         * Named arguments are evaluated in source order, which keeps the reads in the same
         * sequence as the writes.
         */
        override fun createFromParcel(parcel: Parcel): PaymentResultSuccessData {
            return parcel.run {
                PaymentResultSuccessData(
                    currencyCode = CurrencyCode.valueOf(requireNotNull(readString())),
                    merchantName = requireNotNull(readString()),
                    cart = Cart.CREATOR.createFromParcel(parcel),
                    isPrepayment = readInt() != 0,
                    cashback = if (readInt() == 0) null else Cashback.CREATOR.createFromParcel(parcel),
                    splitDiscount = readSerializable() as BigDecimal?,
                    splitPlan = if (readInt() == 0) null else SplitPlan.CREATOR.createFromParcel(parcel),
                    isToggleEnable = if (readInt() == 0) null else readInt() != 0,
                    userCard = if (readInt() == 0) null else UserCard.CREATOR.createFromParcel(parcel),
                    userSbpToken = if (readInt() == 0) null else UserSbpToken.CREATOR.createFromParcel(parcel),
                    metaInfo = MetaInfo.CREATOR.createFromParcel(parcel)
                )
            }
        }

        /**
         * Parcelable.Creator requires this; it gives an array of the requested length filled with
         * nulls.
         */
        override fun newArray(size: Int): Array<PaymentResultSuccessData?> {
            return arrayOfNulls(size)
        }
    }
}
