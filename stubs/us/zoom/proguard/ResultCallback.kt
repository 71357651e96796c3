package us.zoom.proguard

import us.zoom.zmsg.listener.CallbackResult

/** Stand-in for the team chat's one-value result callback (not in this tree): the value and how the call ended. */
fun interface ResultCallback<T> {
    fun onResult(value: T?, result: CallbackResult)
}
