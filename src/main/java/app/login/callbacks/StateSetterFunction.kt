package app.login.callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

class StateSetterFunction(private val state: MutableState<Any?>, private val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Any non-zero case accepts nullable LayoutCoordinates. Case 0 requires a non-null String.
        if (caseIndex != 0) {
            state.value = p1 as LayoutCoordinates?
            return
        }
        val value = p1 as String
        state.value = value
    }
}
