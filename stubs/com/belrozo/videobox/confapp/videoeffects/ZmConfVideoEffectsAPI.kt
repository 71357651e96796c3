package com.belrozo.videobox.confapp.videoeffects

import us.zoom.proguard.Logger4

/**
 * Stand-in for the conference side's video-effects API (not in this tree), the object that
 * ZmConfVideoEffectsDependencyMgr hands to the video-effects module; the video-effects screen asks it, as it closes,
 * to clear the AI virtual-background resources, which the meeting engine (not here) would hold: none to clear.
 */
class ZmConfVideoEffectsAPI {
    fun clearAIVBRes() {
        Logger4.d("ZmConfVideoEffectsAPI", "clearAIVBRes: no engine, no AI background resources")
    }
}
