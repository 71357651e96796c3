/*
 * Two ways summary content is shown: a web view or native views.
 */
package us.zoom.zphone.zpbx.ui.coverview.summary

enum class SummaryContentMode {
    WebView, Native
}
