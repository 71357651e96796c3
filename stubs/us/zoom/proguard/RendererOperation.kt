package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's renderer operation (not in this tree): one change that the
 * engine asks a render unit's extensions to apply; the engine that sends them is not here.
 */
class RendererOperation
