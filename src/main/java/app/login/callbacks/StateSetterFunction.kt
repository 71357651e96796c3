package app.login.callbacks

import androidx.compose.ui.layout.w_2
import b2.x1_2

class StateSetterFunction(private val state: x1_2, private val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Any non-zero case accepts a nullable w_2. Case 0 requires a non-null String.
        if (caseIndex != 0) {
            state.setValue(p1 as w_2?)
            return
        }
        val value = p1 as String
        state.setValue(value)
    }
}
