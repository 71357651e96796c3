package us.zoom.proguard

/** Stand-in for the meeting's AI Companion panel manager (not in this tree; the panel is the engine's feature). */
class AiCompanionManager private constructor() {
    fun togglePanel(confInstInfo: ConfInstInfo2) {
        Logger4.info("AiCompanionManager", "[togglePanel] instance ${confInstInfo.confInstType}: no AI Companion without the engine")
    }

    companion object {
        private val instance = AiCompanionManager()

        @JvmStatic
        fun getInstance(): AiCompanionManager = instance
    }
}
