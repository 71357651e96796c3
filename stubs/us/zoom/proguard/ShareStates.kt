package us.zoom.proguard

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Stand-in for the meeting SDK's share-session states (not in this tree), as the share viewer's manager reads them: the
 * engine's share status. The engine's share is not here, so no status is ever reported (null).
 */
class ShareStates {
    val statusFlow: StateFlow<ShareStatus?> = MutableStateFlow(null)
}
