package us.zoom.proguard

/**
 * Stand-in for the meeting's direct-share component (not in this tree): whether this client shares straight to a
 * room, which the engine decides; without it, it does not.
 */
object DirectShareComponent {
    val di = Di()

    class Di {
        private val directShare = DirectShare()

        fun directShare(): DirectShare = directShare
    }

    class DirectShare {
        val isDirectShareClient: Boolean = false
    }
}
