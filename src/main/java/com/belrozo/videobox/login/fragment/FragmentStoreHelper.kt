/*
 * Pairs a JSON object parser, whose parse passes the reader to CrashlyticsReportJsonTransform.a
 * and returns that result, with static helpers that return the host activity's view model store
 * and append a float and a char to a builder.
 */
package com.belrozo.videobox.login.fragment

import android.util.JsonReader
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform

class FragmentStoreHelper : CrashlyticsReportJsonTransform.ObjectParser {

    companion object {
        @JvmStatic
        fun getActivityViewModelStore(fragment: Fragment, message: String): ViewModelStore {
            val activity = fragment.requireActivity()
            return activity.viewModelStore
        }

        @JvmStatic
        fun appendFloatAndChar(builder: StringBuilder, float: Float, char: Char): String {
            builder.append(float)
            builder.append(char)
            // Returns the builder's whole text, not only the two values just appended.
            return builder.toString()
        }
    }

    override fun parse(reader: JsonReader): Any? {
        return CrashlyticsReportJsonTransform.a(reader)
    }
}
