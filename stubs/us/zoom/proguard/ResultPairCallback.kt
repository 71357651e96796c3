package us.zoom.proguard

import us.zoom.zmsg.listener.CallbackResult

/** Stand-in for the team chat's two-value result callback (not in this tree): both values and how the call ended. */
fun interface ResultPairCallback<A, B> {
    fun onResult(first: A?, second: B?, result: CallbackResult)
}
