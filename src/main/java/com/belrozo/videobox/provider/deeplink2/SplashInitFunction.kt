/*
 * Sends one argument to one of four calls chosen by tag. Tags 0 to 2 forward the cast target and
 * value to static helpers and return their results. Every other tag passes a MasterResponse to
 * LauncherActivity.onMasterLoaded and returns Unit.
 */
package com.belrozo.videobox.provider.deeplink2

import com.bratemex.aol.model.master.MasterResponse
import com.bratemex.aol.ui.splash.LauncherActivity

import us.zoom.proguard.rd5
import us.zoom.proguard.s52
import us.zoom.proguard.vw5
import us.zoom.proguard.xd5
import us.zoom.proguard.z3_2

// Several merged single-argument lambdas; the tag selects which body runs.
class SplashInitFunction(
    @JvmField val target: Any?,
    @JvmField val tag: Int
) : Function1<Any?, Any?> {
    /**
     * A target or value of the wrong type for its tag throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        when (tag) {
            0 -> return NavigationServiceProcessorV2.b(target as vw5, value as String)
            1 -> return rd5.e(target as xd5, value as s52)
            2 -> return z3_2.D(target as z3_2, value as Boolean)
            else -> {
                // The launcher's own body: it stands in LauncherActivity.onMasterLoaded.
                (target as LauncherActivity).onMasterLoaded(value as MasterResponse)
                return Unit
            }
        }
    }
}
