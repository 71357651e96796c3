package com.belrozo.videobox.confapp

/**
 * Stand-in for the meeting engine's manager of the meeting's apps (the engine is not here): a conference
 * instance hands one out only while the engine runs a meeting, so none is made in this build; no caller
 * asks it anything itself.
 */
class CmmConfAppMgr
