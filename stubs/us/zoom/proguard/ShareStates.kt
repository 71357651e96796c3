package us.zoom.proguard

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Stand-in for the meeting SDK's share-session states (not in this tree), as the share viewer's manager reads them: the
 * engine's share status and the subscription shown. The engine's share is not here, so neither is ever reported.
 */
class ShareStates {
    val statusFlow: StateFlow<ShareStatus?> = MutableStateFlow(null)

    /** The share subscription the viewer shows; the engine reports none. */
    val subscriptionInfoFlow: SharedFlow<ShareSubscriptionInfo> = MutableSharedFlow()
}
