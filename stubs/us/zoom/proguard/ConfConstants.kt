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
    }

    class Action {
        fun stop() {
            Logger4.info("ConfConstants", "[stop] no action running without the engine")
        }
    }
}
