package us.zoom.proguard

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient

/** Stand-in for the meeting SDK's zapp upload event (not in this tree): a page's file chooser shown by its host, and the chosen files handed back. */
interface ZappUploadEvent {
    fun fileChooserCallback(uris: Array<out Uri>?)
    fun handleFileChooser(filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: WebChromeClient.FileChooserParams)
}
