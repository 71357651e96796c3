package us.zoom.proguard

/**
 * Stand-in for the share module's share commands (not in this tree): the content being shared out, as the share
 * data source holds it (none while no share session is connected). The kinds of content are named by files not
 * yet in this build.
 */
sealed class ShareCommands
