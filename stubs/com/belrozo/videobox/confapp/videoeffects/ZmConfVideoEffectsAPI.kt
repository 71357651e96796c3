package com.belrozo.videobox.confapp.videoeffects

/**
 * Stand-in for the conference side's video-effects API (not in this tree), the object that
 * ZmConfVideoEffectsDependencyMgr hands to the video-effects module; no caller here asks it anything.
 */
class ZmConfVideoEffectsAPI
