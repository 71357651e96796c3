package us.zoom.proguard

import android.view.View
import com.belrozo.videobox.sdk.SDKDimensionUIType

/**
 * Stand-in for the meeting SDK's dimension helper (not in this tree): an app that embeds the SDK may set
 * sizes for a kind of its panels, applied to their views. No embedding app sets any in this build, so a
 * view keeps its layout's sizes.
 */
class SdkDimensionHelper private constructor() {
    fun applyTo(type: SDKDimensionUIType, view: View) = Unit

    companion object {
        private val instance = SdkDimensionHelper()

        @JvmStatic
        fun getInstance(): SdkDimensionHelper = instance
    }
}
