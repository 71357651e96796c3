/*
 * Dispatches a one-argument callback by kind, casting the stored payload and the argument to the
 * types that kind expects; a mismatched pair throws ClassCastException. Kind 0 writes the string
 * into a MutableState<String> and returns Unit. Kinds 1 and 2 and the fallback forward to other
 * classes' methods and return their results.
 */
package app.login.callbacks

import androidx.compose.runtime.MutableState
import us.zoom.android.navigation.ZmNavigationParentFragment
import us.zoom.proguard.a72
import us.zoom.proguard.b15
import us.zoom.proguard.qu1
import us.zoom.proguard.tz4
import us.zoom.zimmsg.reminder.MMRemindersFragment

class ValueDispatcher(
  private val payload: Any?,
  private val kind: Int,
) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    when (this.kind) {
      0 -> {
        val emailInput = this.payload as MutableState<String>
        val value = p1 as String
        emailInput.value = value
        return Unit
      }
      1 -> return ZmNavigationParentFragment.j1(
        this.payload as ZmNavigationParentFragment,
        p1 as qu1,
      )
      2 -> {
        val tarBoard = this.payload as a72
        val scroll = p1 as Float
        return tz4.b(tarBoard, scroll)
      }
      else -> return MMRemindersFragment.D0(this.payload as MMRemindersFragment, (p1 as b15))
    }
  }
}
