/*
 * Tag 0 hands a string to NavigationServiceProcessorV2.c, and tag 1 replaces engine.b with a state
 * copy carrying a g_2 value. Every other tag forwards a String target and a j0_2 value to
 * ZClipsRecordingElementUIKt.m1.
 */
package com.belrozo.videobox.provider.deeplink2

import app.functions.g_2

import r3.j0_2

import us.zoom.proguard.vw5
import us.zoom.zclips.ui.widgets.ZClipsRecordingElementUIKt

// Several merged single-argument lambdas; the tag selects which body runs.
class TaggedCallbackFunction(
    @JvmField val target: Any?,
    @JvmField val tag: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (tag) {
            0 -> return NavigationServiceProcessorV2.c(target as vw5, value as String)
            1 -> {
                val engine = target as org.readium.r2.navigator.media3.tts.android.d_2
                val selection = value as g_2
                val current = engine.b.a
                // Does the same read, copy and assign on engine.b as tag 2 of
                // BorderPainterFunction, but passes the value as the second argument.
                engine.b = engine.b(org.readium.r2.navigator.media3.tts.android.c_2.b(current, selection, null, null, null, 14))
                return Unit
            }
            else -> return ZClipsRecordingElementUIKt.m1(target as String, value as j0_2)
        }
    }
}
