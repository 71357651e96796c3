/*
 * Dispatches one callback value by the kind set at construction to one of four handlers. Kind 0
 * hides MainFragment's loading view and does nothing with the string it receives. Kinds 1 and 2
 * forward to static helpers. Any other kind handles a status transition for an AudioViewHolder,
 * acting only on Changed transitions.
 */
package app.dashboard.callbacks

import android.view.View
import androidx.recyclerview.widget.o_2
import com.bratemex.aol.ui.dashboard.home.MainFragment
import kotlin.Unit
import kotlinx.coroutines.runBlocking
import statemachine.AudioViewHolder
import statemachine.ContentClickListener
import statemachine.Event
import statemachine.UpdateMessageStatusUseCase
import us.zoom.proguard.fp4
import us.zoom.zphone.zpbx.ui.speeddial.PBXSpeedDialFragment

public final class FragmentCallback(
  val target: Any?,
  val kind: Int
) : Function1<Any?, Any?> {
  public override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val fragment = target as MainFragment
            val message = p1 as String
            fragment.binding.loadingView.visibility = View.GONE
            Unit
        }
        1 -> fp4.x(target as fp4, p1 as Boolean)
        2 -> PBXSpeedDialFragment.T(
        target as o_2,
 p1 as us.zoom.zphone.zpbx.ui.speeddial.a_2.a_3)
        else -> {
            val holder = target as AudioViewHolder
            when (val transition = p1 as UpdateMessageStatusUseCase.Transition<ContentClickListener>) {
                is UpdateMessageStatusUseCase.Transition.Changed -> {
                    try {
                        // runBlocking waits on the calling thread until onValueChanged finishes;
                        // an exception from it is emitted as a Failure event instead of
                        // propagating.
                        runBlocking { holder.onValueChanged(transition.newValue) }
                    } catch (exception: Exception) {
                        holder.emit(Event.Failure(exception))
                    }
                }
                else -> {}
            }
            Unit
        }
    }
}
