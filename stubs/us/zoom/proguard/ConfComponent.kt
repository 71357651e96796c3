package us.zoom.proguard

import android.content.Context

/**
 * Stand-in for the meeting SDK's conference component (not in this tree), with the deepfake risk
 * detection's actions and state that the host tools' security page uses. **Engine stand-in**: the
 * detection runs on the meeting engine, which is not here, so there is no toggle status (the page
 * shows no row) and an action is logged.
 */
object ConfComponent {
    val di: Di = Di

    object Di {
        fun deepfakeActions(): DeepfakeActions = DeepfakeActions

        fun deepfakeState(): DeepfakeState = DeepfakeState
    }

    object DeepfakeActions {
        fun setRiskDetectionEnabled(enabled: Boolean) {
            Logger4.info("ConfComponent", "[setRiskDetectionEnabled] $enabled: no engine to apply it")
        }

        fun openLearnMore(context: Context) {
            Logger4.info("ConfComponent", "[openLearnMore] no engine to give the page")
        }
    }

    object DeepfakeState {
        fun toggleStatus(): DeepfakeToggleStatus? = null
    }

    /** The risk detection switch: whether it shows, can be toggled, and is on. */
    class DeepfakeToggleStatus(val isVisible: Boolean, val isEnabled: Boolean, val isOn: Boolean)
}
