package us.zoom.proguard

import android.net.Uri
import android.webkit.WebView
import android.widget.FrameLayout

/**
 * Stand-in for the share module's share commands (not in this tree): the content being shared out, as the share
 * data source holds it (none while no share session is connected), and the kinds the share-out job sends: a PDF
 * file (with its password), images, a web page, an in-meeting app's view.
 */
sealed class ShareCommands {
    class SharePdfCommand(val path: String, val password: String?) : ShareCommands()

    class ShareImagesCommand(val uris: List<Uri>) : ShareCommands()

    class ShareWebUrlCommand(val url: String) : ShareCommands()

    class ShareZappCommand(val container: FrameLayout, val webview: WebView) : ShareCommands()

    /** The share's content changed (the top bar refreshes on it). */
    class Updated : ShareCommands()
}
