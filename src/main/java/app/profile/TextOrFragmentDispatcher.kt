/*
 * Routes a one-argument callback by kind. Kind 0 stores a string into a Compose MutableState, kind
 * 1 goes to zq3.R2, and every other kind goes to MMConvertToChannelFragment.T.
 */
package app.profile

import androidx.compose.runtime.MutableState
import us.zoom.proguard.cx3
import us.zoom.proguard.nr0
import us.zoom.proguard.zq3
import us.zoom.zimmsg.view.mm.MMConvertToChannelFragment
import us.zoom.zmsg.view.mm.message.a_2

// One class serves several callbacks; kind selects which one runs.
class TextOrFragmentDispatcher(private val target: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            (target as MutableState<String>).value = p1 as String
            Unit
        }
        1 -> zq3.R2(target as a_2, p1 as cx3)
        else -> MMConvertToChannelFragment.T(target as MMConvertToChannelFragment, p1 as nr0)
    }
}
