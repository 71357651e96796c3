/*
 * Mode 0 stores the String argument in valueHolder.value and returns Unit. Other modes pass
 * valueHolder and p1 to dz8.C and return its result.
 */
package app.login.callbacks

import b2.x1_2
import us.zoom.proguard.dz8

class ValueBindingCallback(val valueHolder: x1_2, val mode: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val resendInterval = p1 as String
                valueHolder.value = resendInterval
            }
            else -> return dz8.C(valueHolder, p1 as f4.q_2)
        }
        return Unit
    }
}
