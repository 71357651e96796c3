/*
 * Runs one of two deferred actions picked by action. Code 0 rebuilds the fragment's web view with
 * the given context. Any other code casts target and argument to an f_2.d_2 and an IAPProductType,
 * then passes f_2.c_2(productType, false, two empty lists) to the callback's a.
 */
package com.belrozo.videobox.cci

import android.content.Context

import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.appevents.iap.f_2

class DeferredAction(
    val action: Int,
    val target: Any,
    val argument: Any
) : Runnable {
    override fun run() {
        when (action) {
            0 -> ZmZCCHybridPreMeetingFragment.reinitWebViewFor(
                target as ZmZCCHybridPreMeetingFragment,
                argument as Context
            )
            else -> {
                val callback = target as f_2.d_2
                val productType = argument as InAppPurchaseUtils.IAPProductType
                if (!he.a_2.b(f_2::class.java)) {
                    try {
                        callback.a(f_2.c_2(productType, false, emptyList(), emptyList()))
                    } catch (e: Throwable) {
                        he.a_2.a(f_2::class.java, e)
                    }
                }
            }
        }
    }
}
