/*
 * Adapts a (Any?) -> Unit lambda into a LiveData Observer whose onChanged forwards every value to
 * it. Equality and hash are taken from the wrapped function, so two wrappers around the same
 * function instance count as the same observer.
 */
package com.bratemex.aol.ui.dashboard.profile.edit

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

public class ContentLanguageFunctionObserver(@JvmField val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    public override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    public override fun getFunctionDelegate(): Function<*> {
        return function
    }

    public override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    public override fun onChanged(result: Any?) {
        function.invoke(result)
    }
}
