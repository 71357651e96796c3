/*
 * A Function1 chosen by id: 0 upper-cases a String's first character with Locale.ROOT ("zoom"
 * becomes "Zoom"), and any other id casts the argument to ek2 and passes it to
 * ZmDeepfakeUniversalUiSink.i.
 */
package app.launcher

import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmDeepfakeUniversalUiSink
import us.zoom.proguard.ek2
import java.util.Locale

class CapitalizeFirstLetter(val `$id`: Int) : Function1<Any?, Any?> {
        override fun invoke(it: Any?): Any? {
                when (`$id`) {
                        0 -> return (it as String).replaceFirstChar { c -> c.uppercase(Locale.ROOT) }
                        else -> return ZmDeepfakeUniversalUiSink.i(it as ek2)
                }
        }
}
