/*
 * Rates a diagnostic result as good, warning or fail.
 */
package us.zoom.zphone.zpbx.diagnostics

enum class DiagnosticLevel {
    GOOD,
    WARNING,
    FAIL
}
