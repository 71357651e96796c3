/*
 * Picks one of three actions by kind and applies it to the captured object and the call argument.
 * Kind 0 rebuilds a value on the captured object using the argument as a Double. Kind 1 passes the
 * captured string and the argument to a static helper. Any other kind passes the captured fragment
 * and the argument list to a static method on the fragment class.
 */
package app.actions

import kotlin.jvm.functions.Function1
import us.zoom.proguard.`rc3$e`
import us.zoom.proguard.z91
import us.zoom.zimmsg.teamchat.drafts.IMDraftsSubScheduleFragment

/* Runs one of three actions on the captured object, chosen by kind. */
class MultiActionFunction(
    val captured: Any?,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        when (kind) {
            // Returns Unit. The argument is cast to Double?, so a null argument goes into the
            // rebuilt value as null.
            0 -> {
                val vm = captured as org.readium.r2.navigator.media3.tts.android.d_2
                val progress = p as Double?
                // Current state.
                val current = vm.b.a
                // Update state.
                vm.b = vm.b(org.readium.r2.navigator.media3.tts.android.c_2.b(current, null, progress, null, null, 13))
                return Unit
            }

            1 -> {
                val text = captured as String?
                val setting = p as z91?
                return `rc3$e`.M(text, setting)
            }

            else -> {
                // Every kind other than 0 and 1 ends up here. A wrong captured type shows up only
                // as a ClassCastException at these casts.
                val fragment = captured as IMDraftsSubScheduleFragment?
                val items = p as List<*>?
                return IMDraftsSubScheduleFragment.Y(fragment, items)
            }
        }
    }
}
