/*
 * Starts the plan load in viewModelScope and supplies static helpers for the plans response. The
 * helpers strip raw text down to its JSON body, build the packages URL, and parse packages from
 * several JSON shapes. Each parser tries the shapes in a fixed order and returns the first one
 * that yields packages.
 */
package com.bratemex.aol.ui.dashboard.subscription.model

import android.net.Uri

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.bratemex.aol.base.AppClass
import com.bratemex.aol.base.BaseViewModel
import com.bratemex.aol.data.repository.ApiUrlBuilder
import com.bratemex.aol.data.repository.appendPlatformPath
import com.bratemex.aol.data.repository.ResultRepository
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.extra.Platform
import com.bratemex.aol.model.subscriptionplan.ResponseSubscriptionPlan
import com.bratemex.aol.model.subscriptionplan.SmsGetPackagesDecryptedResponse
import com.bratemex.aol.model.subscriptionplan.SmsGetPackagesResult
import com.bratemex.aol.model.subscriptionplan.SmsPackageItem
import com.bratemex.aol.model.subscriptionplan.toResponseSubscriptionPlan

import views.SubscriptionView

import app.subscription.coroutines.SubscriptionPlanLoader
import androidx.lifecycle.viewModelScope

class SubscriptionViewModel : BaseViewModel<SubscriptionView>() {

    /** Loads the plans offered in [countryCode] and hands them to the bound plan screen. */
    suspend fun fetchSubscriptionPlans(countryCode: String?) {
        // The loader gets viewModelScope, so its work ends when the view model is cleared.
        SubscriptionPlanLoader(this, countryCode.orEmpty()).invoke(viewModelScope)
    }

    companion object {
        // Strips whitespace, NUL characters and a leading BOM, then keeps the outermost JSON object or array
        @JvmStatic
        fun extractJsonBody(raw: String): String {
            // The steps run in this order: whitespace, then NUL characters, then a leading BOM. A
            // BOM is removed only if it is the first character left after the two trims.
            val stripped = raw.trim().trim('\u0000').removePrefix("\uFEFF")
            // The first opener and the last closer are paired whatever their kind. For example,
            // "ok {\"a\":1} end" gives {"a":1}. Text with no brace or bracket comes back only
            // stripped.
            val firstBrace = stripped.indexOfFirst { it == '{' || it == '[' }
            if (firstBrace < 0) return stripped
            val lastBrace = stripped.indexOfLast { it == '}' || it == ']' }
            // If the last closer comes before the first opener, as in "}{", the whole stripped
            // text is returned.
            return if (lastBrace >= firstBrace) {
                stripped.substring(firstBrace, lastBrace + 1)
            } else {
                stripped
            }
        }

        @JvmStatic
        fun buildPackagesUrl(model: SubscriptionViewModel): String {
            val result = ResultRepository.fetchResult(AppClass.L)
            // The getPackagesSms value from the stored result is the base URL. Path segments are
            // added to its builder before appendPlatformPath produces the final string.
            val builder = Uri.parse(result?.getPackagesSms.toString()).buildUpon()
            ApiUrlBuilder.appendPaths(ApiPathKeys.DEVICE, builder, "mobile", "platform")
            return builder.appendPlatformPath(Platform.ANDROID)
        }

        @JvmStatic
        fun parseResponseSubscriptionPlan(jsonElement: JsonElement): ResponseSubscriptionPlan? {
            // Each array element is parsed on its own and failures are dropped, so one bad item
            // keeps the rest. An empty array gives a plan with an empty package list.
            if (jsonElement.isJsonArray) {
                val packageList = ArrayList<SmsPackageItem>()
                jsonElement.asJsonArray.forEach { element ->
                    runCatching {
                        Gson().fromJson(element, SmsPackageItem::class.java)
                    }.getOrNull()?.let { packageList.add(it) }
                }
                return SmsGetPackagesResult(packageList).toResponseSubscriptionPlan()
            }

            if (!jsonElement.isJsonObject) return null
            val jsonObject = jsonElement.asJsonObject

            // The nested "result" is used only if it yields packages. {"result":[]} yields none,
            // so parsing falls through to the whole object.
            jsonObject.get("result")?.let { resultElement ->
                val fromResult = parseResponseSubscriptionPlan(resultElement)
                if (fromResult != null && !fromResult.packageList.isNullOrEmpty()) {
                    return fromResult
                }
            }

            // The decrypted-response shape is tried first, then the plain result shape. Each must
            // yield a non-empty list, and exceptions count as no match.
            runCatching {
                Gson().fromJson(jsonElement, SmsGetPackagesDecryptedResponse::class.java).toResponseSubscriptionPlan()
            }.getOrNull()?.let {
                if (!it.packageList.isNullOrEmpty()) return it
            }

            runCatching {
                Gson().fromJson(jsonElement, SmsGetPackagesResult::class.java).toResponseSubscriptionPlan()
            }.getOrNull()?.let {
                if (!it.packageList.isNullOrEmpty()) return it
            }

            // Null means that no shape produced any package.
            return null
        }

        @JvmStatic
        fun parseSmsPackageList(jsonElement: JsonElement): List<SmsPackageItem> {
            // Same per-element tolerance as the plan parser, but this returns the list itself and
            // never null.
            if (jsonElement.isJsonArray) {
                val list = ArrayList<SmsPackageItem>()
                jsonElement.asJsonArray.forEach { element ->
                    runCatching {
                        Gson().fromJson(element, SmsPackageItem::class.java)
                    }.getOrNull()?.let { list.add(it) }
                }
                return list
            }

            if (!jsonElement.isJsonObject) return emptyList()
            val jsonObject = jsonElement.asJsonObject

            // The "result" key is tried before "packages". For example,
            // {"result":{"packages":[x]}} descends into result and then packages, and returns [x].
            jsonObject.get("result")?.let { resultElement ->
                val fromResult = parseSmsPackageList(resultElement)
                if (fromResult.isNotEmpty()) return fromResult
            }

            jsonObject.get("packages")?.let { pkgElement ->
                val fromPackages = parseSmsPackageList(pkgElement)
                if (fromPackages.isNotEmpty()) return fromPackages
            }

            // The result is empty for primitives, nulls and objects where neither key yields
            // packages.
            return emptyList()
        }
    }

}
