package us.zoom.proguard

/** Stand-in for the conference service's keys (not in this tree): those its callers name. */
object ConfConstants {
    const val AUDIO_KEY = "audio"
    const val DIRECT_SHARE = "direct_share"

    /** The main conference instance, the type its callers compare against (1). */
    const val INST_TYPE = 1

    /** The conference service's container: its running action, which the engine runs; none here, so a stop is logged. */
    val di = Di()

    class Di {
        val action = Action()

        /** The share clients the command data source tells that a share started: the engine's, logged here. */
        private val directShareClientApi = DirectShareClientApi()
        private val shareClientApi = ShareClientApi()

        fun getDirectShareClientApi(): DirectShareClientApi = directShareClientApi

        fun getShareClientApi(): ShareClientApi = shareClientApi
    }

    class Action {
        fun stop() {
            Logger4.info("ConfConstants", "[stop] no action running without the engine")
        }
    }

    /** Whether this client is a direct-share client (one sharing to a room): not without the engine. */
    class DirectShareClientApi {
        fun isDirectShareClient(): Boolean = false

        fun notifyDirectShareClientStart() {
            Logger4.info("ConfConstants", "[notifyDirectShareClientStart] no engine")
        }
    }

    class ShareClientApi {
        fun notifyShareClientStart() {
            Logger4.info("ConfConstants", "[notifyShareClientStart] no engine")
        }
    }
}
