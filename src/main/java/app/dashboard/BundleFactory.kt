package app.dashboard

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * Builds the start bundle of a screen from two boolean flags: [firstKey] = [firstValue] and
 * [secondKey] = [secondValue] (the subscription dialogs' "subscriptionType"/"isFromStacking").
 */
object BundleFactory {
    @JvmStatic
    fun create(firstKey: String, secondKey: String, firstValue: Boolean, secondValue: Boolean): Bundle =
        bundleOf(firstKey to firstValue, secondKey to secondValue)

    /** A bundle of one boolean flag (the portal's back-stack notices). */
    @JvmStatic
    fun createBundle(key: String, value: Boolean): Bundle = bundleOf(key to value)
}
