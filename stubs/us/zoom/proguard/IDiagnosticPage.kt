package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's diagnostics page type (not in this tree): the page that the
 * diagnostics UI sink hands a log file to, to be sent to chat.
 */
interface IDiagnosticPage {
    fun sendFile(fullPath: String)
}
