package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's feature modules (not in this tree), which the native engine backs:
 * the meeting core reaches the AI interpreter's answers through it.
 */
class ConfFeatures {
    private val aiInterpreter = AiInterpreterDataSource()

    fun aiInterpreter(): AiInterpreterDataSource = aiInterpreter
}
