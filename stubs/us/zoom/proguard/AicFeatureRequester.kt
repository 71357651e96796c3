package us.zoom.proguard

/**
 * Stand-in for the meeting engine's AI-companion feature requester (not in this tree; **engine
 * stand-in**): asks the host to start or stop the features of a bit set. The engine is not here (see
 * README): no meeting runs, so no request is sent and it answers false.
 */
object AicFeatureRequester {
    fun sendRequest(features: Int, action: Int): Boolean {
        Logger4.w("AicFeatureRequester", "no meeting engine: request %d for features %d not sent", action, features)
        return false
    }
}
