package us.zoom.proguard

import android.content.Context

/**
 * Stand-in for a meeting SDK module's start options (not in this tree): the application context and
 * the one flag its callers pass, which no built caller reads.
 */
class InitOptions(val context: Context, val flag: Boolean)
