/*
 * String helpers plus a lookup that logs a message before returning a voicemail sink's registered
 * listeners.
 */
package androidx.camera.camera2.internal

import kotlin.jvm.internal.Intrinsics
import us.zoom.proguard.IListener2
import us.zoom.proguard.Logger4
import us.zoom.zphone.zpbx.server.CmmVoicemailServiceSinkUI

object h_2 {
    @JvmStatic
    fun a(number: Long, suffix: String?): String {
        // For example, a(5, "ms") gives "5ms", and a null suffix gives "5null".
        return number.toString() + suffix
    }

    @JvmStatic
    fun b(value: Int?, first: String?, second: String?, third: String?, builder: StringBuilder) {
        // Appends the four values in order; each null value appears as the text "null".
        builder.append(value)
        builder.append(first)
        builder.append(second)
        builder.append(third)
    }

    // Logs the message, then returns the sink's listeners, failing with the given message if absent.
    @JvmStatic
    fun c(tag: String?, format: String?, args: Array<out Any?>, ui: CmmVoicemailServiceSinkUI, message: String): Array<IListener2> {
        Logger4.info(tag, format, *args)
        val listeners = ui.mListenerList.getAll()
        Intrinsics.checkNotNullExpressionValue(listeners, message)
        return listeners
    }
}
