package pointer.gesture

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.b0_2
import androidx.compose.ui.input.pointer.j0_2
import androidx.compose.ui.input.pointer.s_2
import f10.p0_2
import gesture.n2_2
import gesture.o0_2

class PointerInputHandler(
    val offsetState : PagerState
) : PointerInputEventHandler {

    // Resets the offset on the first down, then stores the distance from that down
    // to the first change of the event that ends the gesture.
    override suspend fun j0_2.invoke() {
        p0_2.d {
            o0_2.b(this@invoke) {
                val down = n2_2.b(this, false, PointerEventPass.Initial)
                // Cleared first so the previous gesture's value does not remain during this one.
                offsetState.offset.value = t2.d_2(0L)
                var up : b0_2? = null
                do {
                    // Reading the Initial pass lets this handler see each event before child
                    // elements do.
                    val event = W0(PointerEventPass.Initial)
                    val allUp = event.changes.all{
                        s_2.b(it)
                    }
                    // With several pointers, only the first change is kept as the end point.
                    if (allUp) up = event.changes[0]
                }
                while(up == null)
                offsetState.offset.value = t2.d_2(t2.d_2.e(up.c, down.c))
            }
        }
    }
}
