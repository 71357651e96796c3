package us.zoom.proguard

import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod

/** Stand-in for the SDK's link movement method (not in this tree): Android's, which moves through and taps links. */
object LinkMovementHelper {
    @JvmStatic
    fun getInstance(): MovementMethod = LinkMovementMethod.getInstance()
}
