/*
 * Turns a decrypted SMS user-package response into an ActivePlanResponse, then reads OTT
 * subscription state back out of that response. toActivePlanResponse keeps the packages that pass
 * rules specific to each package mode and maps each one to a PackagesListItem with display dates
 * and a status of "2" or "0". activeOttPackages filters that list again by status, mode and the
 * raw subscriptionEnd. ottSubscriptionSnapshot picks one representative row and a state, and
 * shouldShowHomeSubscription turns that state into a banner decision. Date strings are read as
 * 10-digit epoch seconds, 13-digit epoch millis, ISO-8601 instants or offset date-times.
 */
package com.bratemex.aol.model.subscriptionplan

import com.google.gson.JsonElement
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.OffsetDateTime
import java.time.format.DateTimeParseException
import java.util.Date
import java.util.Locale

/**
 * Returns only currently active OTT packages.
 *
 * Active rules:
 * - status must be exactly "2"
 * - package mode must be OTT
 * - expiry date is the primary signal if the package payload contains a date
 * - remaining days is only used when no date can be parsed
 * - a package with neither a date nor remaining days counts as active
 */
fun ActivePlanResponse?.activeOttPackages(nowEpochMillis: Long = System.currentTimeMillis()): List<PackagesListItem> {
    // When subscriptionEnd parses, the date comparison alone decides, and remaining is never read.
    // For example, "1700000000" becomes 1700000000000 ms and is compared with nowEpochMillis. Only
    // an unparsable or missing date falls through to remaining >= 0, and then to true.
    return this?.result?.packagesList
        .orEmpty()
        .filterNotNull()
        .filter { item ->
            item.status == ACTIVE_PACKAGE_STATUS &&
                    item.packageMode.equals(OTT_MODE, ignoreCase = true) &&
                    (
                            item.subscriptionEnd?.subscriptionEpochMillisOrNull()?.let { expiryMillis ->
                                expiryMillis >= nowEpochMillis
                            } ?: item.remaining?.let { it >= 0 } ?: true
                            )
        }
}

/** Whether any active OTT package is recurring. */
fun ActivePlanResponse?.hasActiveRecurringOttSubscription(): Boolean {
    // Uses the current clock through the default nowEpochMillis, and a recurring value of null
    // does not count as recurring.
    return activeOttPackages().any { it.recurring == 1 }
}

/**
 * Primitives come back unquoted through asString, while objects and arrays come back as their JSON
 * text.
 */
private fun JsonElement?.asDisplayString(): String? {
    return when {
        this == null || isJsonNull -> null
        isJsonPrimitive -> asJsonPrimitive.asString
        else -> toString()
    }
}

/**
 * MILLIS_PER_DAY is a Double, so the quotient keeps its fraction and is rounded away from zero. An
 * expiry 36 hours ahead gives 1.5, which becomes 2. One 12 hours past gives -0.5, which becomes
 * -1.
 */
private fun daysBetween(nowEpochMillis: Long, expiryEpochMillis: Long): Int {
    val daysRemaining = (expiryEpochMillis - nowEpochMillis) / MILLIS_PER_DAY
    return if (daysRemaining >= 0) {
        kotlin.math.ceil(daysRemaining)
    } else {
        kotlin.math.floor(daysRemaining)
    }.toInt()
}

/**
 * Only numeric epoch strings are handled here, and anything else yields null.
 */
private fun String?.daysUntilEpochDate(): Int? {
    return epochMillisOrNull()?.let { epochMillis ->
        daysBetween(System.currentTimeMillis(), epochMillis)
    }
}

/**
 * Tries the epoch form first, then the wider parser, which can also read ISO text.
 */
private fun String?.daysUntilExpiryDate(): Int? {
    return daysUntilEpochDate() ?: daysUntilIsoDate()
}

/** Also parses ISO-8601 instants and offset date-times; used when [daysUntilEpochDate] finds no epoch value. */
private fun String?.daysUntilIsoDate(): Int? {
    return this?.subscriptionEpochMillisOrNull()?.let { epochMillis ->
        daysBetween(System.currentTimeMillis(), epochMillis)
    }
}

/**
 * Order matters: numeric epoch, then Instant.parse, then OffsetDateTime.parse. A bare date with no
 * time or offset, such as "2026-07-02", fails every step and yields null.
 */
private fun String?.subscriptionEpochMillisOrNull(): Long? {
    this.epochMillisOrNull()?.let { return it }
    val raw = this?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    return try {
        Instant.parse(raw).toEpochMilli()
    } catch (e: DateTimeParseException) {
        runCatching {
            OffsetDateTime.parse(raw).toInstant().toEpochMilli()
        }.getOrNull()
    }
}

/**
 * The unit comes from the digit count: 10 digits means seconds and 13 means milliseconds. Any
 * other length, such as an 11-digit number, returns null.
 */
private fun String?.epochMillisOrNull(): Long? {
    val raw = this?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    val value = raw.toLongOrNull() ?: return null
    return when (raw.length) {
        10 -> value * 1000
        13 -> value
        else -> null
    }
}

/**
 * A remaining value of 0 does not count as active here, unlike the OTT rule. Without positive
 * remaining days, the first parsable date among renewal and expiry decides. When neither date
 * parses, the package is inactive.
 */
private fun isActivePrimePackage(item: SmsUserPackageItem): Boolean {
    if ((item.remaining ?: 0) > 0) {
        return true
    }

    item.renewalDate.daysUntilExpiryDate()?.let { return it >= 0 }
    item.expiryDate.daysUntilExpiryDate()?.let { return it >= 0 }

    return false
}

private fun isActiveOttPackage(
    item: SmsUserPackageItem,
    accountExpiryDate: String? = null,
    nowEpochMillis: Long = System.currentTimeMillis(),
    isAccountSubscribed: Boolean = false,
): Boolean {
    // A package explicitly marked as not subscribed is never active.
    if (item.isSubscribed == 0) return false

    // Dates are tried in the order renewal, package expiry, account expiry. The first one that
    // parses fixes the result, and later fields are not consulted.
    val expiryEpochMillis = item.renewalDate.subscriptionEpochMillisOrNull()
        ?: item.expiryDate.subscriptionEpochMillisOrNull()
        ?: accountExpiryDate.subscriptionEpochMillisOrNull()

    if (expiryEpochMillis != null) {
        return expiryEpochMillis >= nowEpochMillis
    }

    // This step is reached only when no date parses. Then remaining >= 0 decides, and with
    // remaining null, the package's own isSubscribed == 1 or the account flag decides.
    return item.remaining?.let { it >= 0 }
        ?: (item.isSubscribed == 1 || isAccountSubscribed)
}

private fun isActiveUserPackage(
    item: SmsUserPackageItem?,
    accountExpiryDate: String? = null,
    isAccountSubscribed: Boolean = false,
): Boolean {
    if (item == null) return false

    // Modes other than PRIME and OTT are active only when isSubscribed is non-zero. A null
    // isSubscribed counts as 0, so such a package is inactive.
    return when {
        item.packageMode.equals(PRIME_MODE, ignoreCase = true) -> {
            isActivePrimePackage(item)
        }
        item.packageMode.equals(OTT_MODE, ignoreCase = true) -> {
            isActiveOttPackage(item, accountExpiryDate, isAccountSubscribed = isAccountSubscribed)
        }
        else -> (item.isSubscribed ?: 0) != 0
    }
}

fun SmsUserPackagesDecryptedResponse.toActivePlanResponse(): ActivePlanResponse {
    // packages takes priority over result. Null items fail isActiveUserPackage and are dropped.
    // The second condition excludes OTT packages whenever the account's subscribed flag is 0, even
    // if the package itself would pass.
    val activePackages = (packages ?: result)
        .orEmpty()
        .filter { item ->
            isActiveUserPackage(
                item = item,
                accountExpiryDate = expiryDate,
                isAccountSubscribed = subscribed == 1,
            ) &&
                    !(subscribed == 0 && item?.packageMode.equals(OTT_MODE, ignoreCase = true))
        }

    // toPackagesListItem recomputes status with the same account inputs, so rows kept here
    // normally get "2". That value is what activeOttPackages filters on.
    val packagesList = activePackages.map { item ->
        item.toPackagesListItem(
            accountExpiryDate = expiryDate,
            isAccountSubscribed = subscribed == 1,
        )
    }

    val ottPackages = activePackages.filter { it?.packageMode.equals(OTT_MODE, ignoreCase = true) }
    // Compares the mode after it has been trimmed and uppercased, as stored in the
    // PackagesListItem.
    val hasActiveOtt = packagesList.any { it.packageMode.equals(OTT_MODE, ignoreCase = true) }
    val hasActivePrime = packagesList.any { it.packageMode.equals(PRIME_MODE, ignoreCase = true) }

    // Remaining days of the OTT packages first, then the account expiry date, then each OTT package's own dates
    val ottExpireDays = ottPackages.mapNotNull { it?.remaining }.firstOrNull()
        ?: expiryDate.daysUntilExpiryDate()
        ?: ottPackages
            .mapNotNull { item ->
                item?.renewalDate.daysUntilExpiryDate()
                    ?: item?.expiryDate.daysUntilExpiryDate()
            }
            .firstOrNull()

    // isSubscriber is the account flag as text whenever that flag is present, so a derived "1" or
    // "0" is used only when subscribed is null. expireDays stays null if no source yields a
    // number.
    return ActivePlanResponse(
        result = Result(
            isSubscriber = subscribed?.toString() ?: if (hasActiveOtt) "1" else "0",
            expireDays = ottExpireDays,
            packagesList = packagesList,
            isPrime = if (hasActivePrime) "1" else "0",
        ),
        msg = msg,
        code = code,
    )
}

private fun normalizedPackageMode(item: SmsUserPackageItem?): String {
    // Null or blank modes become an empty string, which matches neither OTT nor PRIME later.
    val raw = item?.packageMode?.trim()?.takeIf { it.isNotEmpty() } ?: return ""
    return raw.uppercase()
}

private fun SmsUserPackageItem?.toPackagesListItem(
    accountExpiryDate: String?,
    isAccountSubscribed: Boolean,
): PackagesListItem {
    val packageMode = normalizedPackageMode(this)
    // endDate receives the formatted end date. subscriptionEnd keeps the same value unformatted so
    // activeOttPackages can still parse it.
    return PackagesListItem(
        endDate = (this?.renewalDate?.takeIf { it.isNotBlank() }
            ?: this?.expiryDate?.takeIf { it.isNotBlank() }
            ?: accountExpiryDate).toDisplayDate(),
        orderId = this?.clientOrderId?.takeIf { it.isNotBlank() }
            ?: this?.orderId
            ?: "",
        packageId = this?.packageId,
        packageMode = packageMode,
        paymentMode = this?.paymentMode,
        gateway = this?.gateway,
        basePkgId = this?.clientPackageId,
        title = this?.planName,
        packageType = this?.planType,
        subscriptionId = this?.subscriptionId,
        recurring = this?.recurring,
        remaining = this?.remaining,
        price = this?.price?.asDisplayString(),
        currency = this?.currency,
        subscriptionEnd = this?.renewalDate?.takeIf { it.isNotBlank() }
            ?: this?.expiryDate?.takeIf { it.isNotBlank() }
            ?: accountExpiryDate,
        subscriptionStart = this?.startDate.toDisplayDate(),
        deviceRestriction = this?.planName.extractDeviceRestriction(),
        downloadLimit = this?.downloadLimit?.toString(),
        transId = this?.orderId,
        invoiceUrl = this?.invoiceUrl,
        status = if (isActiveUserPackage(this, accountExpiryDate, isAccountSubscribed = isAccountSubscribed)) "2" else "0",
    )
}

/** Whether the package was paid through Apple in-app purchase. */
fun PackagesListItem?.isAppleInAppPurchase(): Boolean {
    // The payment mode is trimmed and compared without case, and a null item or null mode gives
    // false.
    return this?.paymentMode?.trim()?.equals(APPLE_IN_APP_PURCHASE, ignoreCase = true) == true
}

/**
 * Latest-expiry active OTT row as the representative, plus [OttSubscriptionState] from the active OTT rows.
 */
fun ActivePlanResponse?.ottSubscriptionSnapshot(nowEpochMillis: Long = System.currentTimeMillis()): OttSubscriptionSnapshot {
    // Missing response data maps to UNKNOWN_ACTIVE_OTT rather than NO_ACTIVE_OTT, so
    // shouldShowHomeSubscription hides the banner in that case.
    val result = this?.result
        ?: return OttSubscriptionSnapshot(OttSubscriptionState.UNKNOWN_ACTIVE_OTT)

    val active = activeOttPackages(nowEpochMillis = nowEpochMillis)
    if (active.isEmpty()) {
        return OttSubscriptionSnapshot(OttSubscriptionState.NO_ACTIVE_OTT)
    }

    // Expiry from the end date, else from remaining days; rows with neither sort last
    val representative = active.maxByOrNull { item ->
        item.subscriptionEnd.subscriptionEpochMillisOrNull()
            ?: item.remaining?.let { days -> (days * MILLIS_PER_DAY).toLong() + nowEpochMillis }
            ?: Long.MIN_VALUE
    }
    // The account-level expireDays wins over anything on the representative row. Remaining days
    // for the row come next, then days computed from its end date. For the sort key above,
    // remaining 3 means nowEpochMillis + 259,200,000.
    val expiryDays = result.expireDays
        ?: representative?.remaining
        ?: representative?.subscriptionEnd.subscriptionEpochMillisOrNull()?.let { millis ->
            daysBetween(nowEpochMillis, millis)
        }

    val anyRecurring = active.any { it.recurring == 1 }
    // A null recurring value is neither 1 nor 0. So rows with recurring values of 0 and null give
    // UNKNOWN_ACTIVE_OTT.
    val everyIsNonRecurring = active.all { it.recurring == 0 }
    val state = when {
        anyRecurring -> OttSubscriptionState.ACTIVE_RECURRING_OTT
        everyIsNonRecurring -> OttSubscriptionState.ACTIVE_NON_RECURRING_OTT
        else -> OttSubscriptionState.UNKNOWN_ACTIVE_OTT
    }

    return OttSubscriptionSnapshot(state, representative, expiryDays)
}

/**
 * Whether the home screen should show the subscription banner.
 *
 * Shown when there is no active OTT package, and for a non-recurring active OTT package only when
 * package stacking is enabled and it expires within [stackingDays].
 */
fun shouldShowHomeSubscription(
    response: ActivePlanResponse?,
    isPackageStackingEnabled: Boolean,
    stackingDays: Int?,
    nowEpochMillis: Long = System.currentTimeMillis(),
): Boolean {
    val snap = response.ottSubscriptionSnapshot(nowEpochMillis)
    return when (snap.state) {
        OttSubscriptionState.NO_ACTIVE_OTT -> true
        OttSubscriptionState.ACTIVE_RECURRING_OTT -> false
        OttSubscriptionState.UNKNOWN_ACTIVE_OTT -> false
        OttSubscriptionState.ACTIVE_NON_RECURRING_OTT -> {
            // With stackingDays 7, an expiry of 5 days shows the banner and 8 days does not. An
            // unknown expiry never shows it.
            val days = snap.expiryDays
            isPackageStackingEnabled &&
                stackingDays != null && stackingDays >= 0 &&
                days != null && days <= stackingDays
        }
    }
}

/**
 * Matches the status text that toPackagesListItem writes for active packages.
 */
private const val ACTIVE_PACKAGE_STATUS = "2"
private const val OTT_MODE = "OTT"
private const val PRIME_MODE = "PRIME"
private const val APPLE_IN_APP_PURCHASE = "apple_inapp_purchase"

/**
 * Equals 86,400,000. It is a Double so that division in daysBetween keeps the fraction before
 * rounding.
 */
private const val MILLIS_PER_DAY = 24.0 * 60.0 * 60.0 * 1000.0

/** Date pattern for package list dates, e.g. `02 Jul, 2026`. */
private const val DISPLAY_DATE_FORMAT = "dd MMM, yyyy"

private fun String?.toDisplayDate(): String? {
    val raw = this?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    // The month abbreviation follows the device's default locale.
    val formatter = SimpleDateFormat(DISPLAY_DATE_FORMAT, Locale.getDefault())

    // The inner return statements leave toDisplayDate directly. Text that parses as no date is
    // returned trimmed but otherwise unchanged.
    return raw.epochMillisOrNull()?.let { return formatter.format(Date(it)) }
        ?: raw.subscriptionEpochMillisOrNull()?.let { return formatter.format(Date(it)) }
        ?: raw
}

private fun String?.extractDeviceRestriction(): String {
    // Takes the first number followed by "Device", in any case. For example, "Premium 4 Devices"
    // gives "4", and a name with no match gives "1".
    return Regex("(\\d+)\\s*Device", RegexOption.IGNORE_CASE).find(this.orEmpty())
        ?.groupValues
        ?.getOrNull(1)
        ?.takeIf { !it.isBlank() }
        ?: "1"
}
