package us.zoom.proguard

/** Stand-in for the screenshot library's config (not in this tree): the time between looped shots. */
class ShotConfig private constructor(val intervalMs: Long) {
    class ShotConfigBuilder {
        private var interval = 1000L

        fun setInterval(intervalMs: Long) = apply { interval = intervalMs }

        fun build(): ShotConfig = ShotConfig(interval)
    }
}
