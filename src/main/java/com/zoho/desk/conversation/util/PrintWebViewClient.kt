/*
 * Once a page finishes loading, sends the WebView's rendered content to the system print service.
 * The job is named "Chat PDF Export" and uses default print attributes.
 */
package com.zoho.desk.conversation.util

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintManager
import android.webkit.WebView
import android.webkit.WebViewClient

class PrintWebViewClient(
    val webView: WebView,
    val context: Context
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        val printManager = context.getSystemService(Context.PRINT_SERVICE) as PrintManager

        // The adapter is built from the webView field, not the view passed to this callback.
        val printAdapter: PrintDocumentAdapter = webView.createPrintDocumentAdapter("Chat_Export")
        printManager.print("Chat PDF Export", printAdapter, PrintAttributes.Builder().build())
    }
}
