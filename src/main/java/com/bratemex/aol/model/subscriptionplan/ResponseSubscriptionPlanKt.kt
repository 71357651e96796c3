/*
 * Converts a decrypted package response into a ResponseSubscriptionPlan by mapping each package
 * item to a PackageListItem. A private mapper picks one plan per package, fills each field from
 * that plan or from the item itself, and drops items without an id or name. The version field
 * stays null.
 */
@file:JvmName("ResponseSubscriptionPlanKt")

package com.bratemex.aol.model.subscriptionplan

private const val RAZORPAY = "razorpay"

fun SmsGetPackagesDecryptedResponse.toResponseSubscriptionPlan(): ResponseSubscriptionPlan =
    result.toResponseSubscriptionPlan()

/**
 * A null receiver or null packages list yields an empty list rather than null, and null or
 * rejected items are skipped.
 */
fun SmsGetPackagesResult?.toResponseSubscriptionPlan(): ResponseSubscriptionPlan =
    ResponseSubscriptionPlan(
        packageList = this?.packages?.mapNotNull { it?.toPackageListItem() }.orEmpty()
    )

private fun SmsPackageItem.toPackageListItem(): PackageListItem? {
    // Prefer the Razorpay plan, otherwise fall back to the first available plan.
    val plan =
        plans?.firstOrNull { it?.gatewayName.equals(RAZORPAY, ignoreCase = true) }
            ?: plans?.firstOrNull { it != null }

    // Fields fall back in pairs: smsPackageId before the numeric id, packageName before title, and
    // the plan's price, currency and plan id before the item's own values.
    val resolvedId = smsPackageId ?: id?.toString()
    val resolvedName = packageName ?: title
    val resolvedPrice = plan?.price ?: price
    val resolvedCurrency = plan?.currencyName ?: currencyCode
    val resolvedPlanId = plan?.planId ?: razorpayPlanId

    if (resolvedId.isNullOrBlank() || resolvedName.isNullOrBlank()) return null

    return PackageListItem(
        sPackage = SPackage(
            endDate = endDate,
            deviceRestriction = deviceRestriction?.total?.toString(),
            packageMode = packageMode,
            period = period,
            iosInappId = appleInappPlanId,
            googleInappId = googleInappPlanId,
            description = description,
            packageId = resolvedId,
            pPrice = resolvedPrice?.toString(),
            packageType = plan?.planType ?: packageType?.toString(),
            periodInterval = periodInterval?.toString(),
            countryCode = countryCode,
            autoRenew = autoRenew,
            pCurrency = resolvedCurrency,
            curCode = resolvedCurrency,
            razorpayPlanid = resolvedPlanId,
            pName = resolvedName,
            startDate = startDate
        ),
        packageId = resolvedId,
        sName = resolvedName
    )
}
