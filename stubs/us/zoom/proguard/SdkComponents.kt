package us.zoom.proguard

import androidx.fragment.app.FragmentActivity

/**
 * Stand-in for the meeting SDK's feature components (not in this tree), with the video-effects
 * component its settings page asks and the conference component (deepfake detection) the host tools ask. **Engine stand-in**: video effects run on the meeting engine,
 * which is not here (see README), so its host offers no feature, and a request to show one is logged.
 */
object SdkComponents {
    fun videoEffects(): VideoEffects = VideoEffects

    fun confComponent(): ConfComponent = ConfComponent

    object VideoEffects {
        fun featureHost(): FeatureHost = FeatureHost
    }

    object FeatureHost {
        /** The tags of the video-effect features this device offers, in display order: none. */
        fun getAvailableFeatureTags(): List<String> = emptyList()

        fun showFeature(activity: FragmentActivity, tag: String) {
            Logger4.w("SdkComponents", "showFeature $tag: no video effects without the engine")
        }
    }
}
