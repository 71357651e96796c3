package us.zoom.proguard

import androidx.fragment.app.Fragment
import java.io.File
import java.lang.ref.WeakReference

/**
 * Stand-in for the SDK's whiteboard canvas helper (not in this tree): it knows the canvas page while it
 * is attached and saves the files the whiteboard exports, into the app's own files (a `whiteboard`
 * folder), which takes no permission, so it claims no permission result.
 */
object WbCanvasHelper {
    private var attached: WeakReference<Fragment>? = null

    fun attach(fragment: Fragment) {
        attached = WeakReference(fragment)
    }

    fun detach() {
        attached = null
    }

    fun handlePermissionsResult(requestCode: Int, permissions: Array<out String>?, grantResults: IntArray?): Boolean = false

    fun prepareExport(fragment: Fragment, data: ByteArray, fileName: String, exportType: Int): Export =
        Export(data, File(fileName).name, exportType)

    /** One exported file, saved by [exportTo]. */
    class Export(private val data: ByteArray, private val fileName: String, val exportType: Int) {
        fun exportTo(fragment: Fragment): File? {
            val context = fragment.context ?: return null
            val dir = File(context.filesDir, "whiteboard")
            if (!dir.isDirectory && !dir.mkdirs()) return null
            val file = File(dir, fileName)
            file.writeBytes(data)
            Logger4.info("WbCanvasHelper", "exported ${data.size} bytes to $file")
            return file
        }
    }
}
