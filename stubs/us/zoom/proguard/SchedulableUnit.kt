package us.zoom.proguard

/** Stand-in for the meeting SDK's frame-scheduling entry (not in this tree): a view to draw, its tag and rate. */
class SchedulableUnit(val view: GlHostView, val tag: String, val fps: Float)
