/*
 * Wraps the fixed ChatMailMessage.INSTANCE delegate. Another object equals this one only if it
 * implements both interfaces and has the same delegate.
 */
package app.dashboard

import kotlin.jvm.internal.FunctionAdapter

class NavigationFunctionAdapter : androidx.navigation.ui.a_2.a_3, FunctionAdapter {
    override val functionDelegate get() = ChatMailMessage.INSTANCE

    override fun equals(other: Any?): Boolean = if (other is androidx.navigation.ui.a_2.a_3 && other is FunctionAdapter) functionDelegate == other.functionDelegate else false

    override fun hashCode(): Int = functionDelegate.hashCode()
}
