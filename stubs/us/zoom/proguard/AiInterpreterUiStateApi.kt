package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's AI-interpreter UI state as its manager hands it out (not in this
 * tree); no built caller names a member.
 */
interface AiInterpreterUiStateApi
