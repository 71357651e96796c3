/*
 * Holds an optional diagnostics page and forwards file-send requests to it; with no page set the
 * request does nothing, and any throwable goes to the default uncaught-exception handler.
 */
package com.belrozo.videobox.zdiagnostics

import androidx.annotation.Keep
import us.zoom.proguard.IDiagnosticPage

@Keep
object DiagnosticPageCallUi {

    var page: IDiagnosticPage? = null

    external fun initUiSinkAndSetDiagnosticsPage()

    fun sendFileToChat(fullPath: String) {
        try {
            page?.sendFile(fullPath)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    external fun uninitUiSinkAndSetDiagnosticsPageNull()

}
