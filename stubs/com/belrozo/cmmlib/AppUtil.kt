package com.belrozo.cmmlib

import java.io.File
import java.io.IOException
import us.zoom.proguard.AppContextProvider
import us.zoom.proguard.Logger4

/**
 * Stand-in for the engine library's file helper (not in this tree), with the member its built caller uses: a new,
 * empty temporary file in a folder.
 */
object AppUtil {
    /** Creates a file named [prefix], a number and [ext] in [dir] (made if missing) and returns its path; null when it can't be made. */
    @JvmStatic
    fun createTempFile(prefix: String, dir: String?, ext: String): String? {
        if (dir == null) return null
        return try {
            val folder = File(dir).apply { mkdirs() }
            File.createTempFile(prefix, ".$ext", folder).absolutePath
        } catch (e: IOException) {
            Logger4.e("AppUtil", e, "createTempFile failed in %s", dir)
            null
        }
    }

    /** Deletes a temporary share file; false when there was none to delete. */
    @JvmStatic
    fun delShareTmp(path: String): Boolean = File(path).delete()

    /** The folder that shared files are copied into: "share" in the app's cache (made if missing); null when it can't be made. */
    @JvmStatic
    fun getShareTmpPath(): String? {
        val folder = File(AppContextProvider.getAppContext().cacheDir, "share")
        return if (folder.isDirectory || folder.mkdirs()) folder.absolutePath else null
    }
}
