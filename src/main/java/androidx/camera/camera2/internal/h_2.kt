package androidx.camera.camera2.internal

import kotlin.jvm.internal.Intrinsics
import us.zoom.proguard.hh6
import us.zoom.proguard.qi1
import us.zoom.zphone.zpbx.server.CmmVoicemailServiceSinkUI

object h_2 {
    @JvmStatic
    fun a(number: Long, suffix: String?): String {
        // A null suffix is appended as "null", so 5 with null gives "5null".
        return number.toString() + suffix
    }

    @JvmStatic
    fun b(value: Int?, first: String?, second: String?, third: String?, builder: StringBuilder) {
        // Null arguments are appended as the text "null".
        builder.append(value)
        builder.append(first)
        builder.append(second)
        builder.append(third)
    }

    // Logs the message, then returns the sink's listeners, failing with the given message if absent.
    @JvmStatic
    fun c(tag: String?, format: String?, args: Array<Any?>, ui: CmmVoicemailServiceSinkUI, message: String): Array<qi1> {
        hh6.e(tag, format, *args)
        val listeners = ui.mListenerList.b()
        Intrinsics.g(listeners, message)
        return listeners
    }
}
