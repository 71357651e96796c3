package us.zoom.proguard

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.fragment.app.Fragment

/**
 * Stand-in for the hybrid SDK's settings manager as its pages reach it (not in this tree): the file
 * chooser a page asks for, shown through the system's picker for the fragment; the chosen files, or
 * null when none is chosen, go back to the page's callback, which is answered once; and the page
 * events a host has its pages told of when shown and hidden.
 */
class HybridSettingsManager private constructor() {
    companion object {
        private val instance = HybridSettingsManager()

        @JvmStatic
        fun getInstance(): HybridSettingsManager = instance

        /** A page event waiting to be sent on this thread, dropped when a page's view goes. */
        @JvmField
        val pendingEvent = ThreadLocal<String>()
    }

    /** The page events (DOM event names) a host sets for its pages to hear when shown and hidden; none by default. */
    val showEvent = androidx.lifecycle.MutableLiveData<String>()
    val hideEvent = androidx.lifecycle.MutableLiveData<String>()

    private var pending: ValueCallback<Array<Uri>>? = null
    private var requestCode = 0

    fun showFileChooser(
        fragment: Fragment,
        defaults: FileChooserDefaults,
        callback: ValueCallback<Array<Uri>>,
        params: WebChromeClient.FileChooserParams
    ) {
        // A chooser still open for another page is answered first, with nothing.
        fileChooserCallback(null)
        pending = callback
        requestCode = defaults.requestCode
        @Suppress("DEPRECATION")
        fragment.startActivityForResult(params.createIntent(), defaults.requestCode)
    }

    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == this.requestCode) {
            fileChooserCallback(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
        }
    }

    fun fileChooserCallback(result: Array<out Uri>?) {
        val callback = pending
        pending = null
        callback?.onReceiveValue(result?.let { arrayOf(*it) })
    }

    /** The system's picker asks for no permission, so there is nothing to go on with. */
    fun onRequestPermissionsResult(fragment: Fragment, requestCode: Int, permissions: Array<out String?>, grantResults: IntArray) {
        Logger4.debug("HybridSettingsManager", "permissions result $requestCode")
    }
}
