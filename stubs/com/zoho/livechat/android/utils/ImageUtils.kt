package com.zoho.livechat.android.utils

import com.zoho.livechat.android.provider.MobilistenInitProvider
import java.io.File

/**
 * Stand-in for the live-chat SDK's file helper (the SDK's core is not in this tree): where a chat's
 * file is kept on this device (the app's files folder, `siq_files`), whether it is there yet or not.
 */
object ImageUtils {
    @JvmStatic
    fun getFileFromDisk(fileName: String?): File = File(File(MobilistenInitProvider.a_2.b()!!.filesDir, "siq_files"), fileName ?: "")

    /** A unique name for a chat file: the id before the name's extension. */
    @JvmStatic
    fun getFileName(name: String?, id: Any): String =
        if (name == null) "_$id" else if (name.contains('.')) name.substringBeforeLast('.') + "_" + id + "." + name.substringAfterLast('.') else name + "_" + id
}
